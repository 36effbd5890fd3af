// Stand-in for GlobalSettings of the ad SDK (package com.bytedance.sdk.openadsdk.core.settings), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.settings;

public class GlobalSettings {
    public GlobalSettings() {
    }
    public static Object getReportParam() {
        return null;
    }
}
