// Stand-in for tt of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import com.bytedance.sdk.component.widget.SSWebView;

public class tt {
    public tt() {
    }
    public static void vf(SSWebView p0, Object p1, Object p2) {
    }
}
