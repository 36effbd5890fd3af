// Stand-in for AppProperties of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class AppProperties {
    public AppProperties() {
    }
    public static Object getAppId() {
        return null;
    }
    public static Object getBuildTime() {
        return null;
    }
    public static Object getInstallId() {
        return null;
    }
    public static String getPackageName() {
        return null;
    }
    public static Object getUpdateVersion() {
        return null;
    }
    public static String getVersionCode() {
        return null;
    }
    public static String getVersionName() {
        return null;
    }
}
