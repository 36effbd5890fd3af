// Stand-in for ym of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;

public class ym {
    public ym() {
    }
    public static void vf(TTBaseVideoActivity p0, SSWebView p1) {
    }
    public static void vf(SSWebView p0) {
    }
}
