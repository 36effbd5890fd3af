// Stand-in for AppConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.settings), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.settings;

public class AppConfig {
    public AppConfig() {
    }
    public static String getAppId() {
        return null;
    }
    public static String getSdkVersion() {
        return null;
    }
}
