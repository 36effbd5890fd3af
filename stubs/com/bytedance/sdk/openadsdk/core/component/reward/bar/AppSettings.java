// Stand-in for AppSettings of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.bar), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;

public class AppSettings {
    public AppSettings() {
    }
    public static void prepare(BaseAdHandler.BaseAdHandlerAdModel p0) {
    }
    public static void register(BaseAdHandler.BaseAdHandlerAdModel p0) {
    }
    public static void unregister(BaseAdHandler.BaseAdHandlerAdModel p0) {
    }
}
