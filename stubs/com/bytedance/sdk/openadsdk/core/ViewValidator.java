// Stand-in for ViewValidator of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.widget.SSWebView;

public class ViewValidator {
    public ViewValidator() {
    }
    public static boolean isViewVisible(SSWebView p0, int p1, int p2) {
        return false;
    }
}
