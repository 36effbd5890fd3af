// Stand-in for ClickActionCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ClickActionCallback {
    public ClickActionCallback.ClickActionCallbackOuter outer;
    public ClickActionCallback() {
    }
    public ClickActionCallback(BaseUgenoView p0, AdModel p1, BaseWidget p2) {
    }
    public static class ClickActionCallbackOuter {
        public Object context;
        public ClickActionCallbackOuter() {
        }
    }
}
