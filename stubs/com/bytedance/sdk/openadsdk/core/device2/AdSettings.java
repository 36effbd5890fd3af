// Stand-in for AdSettings of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

public class AdSettings {
    public AdSettings() {
    }
    public static String[] getCheckClassNames() {
        return null;
    }
    public static String getSignature() {
        return null;
    }
    public static boolean isArmorBlocked() {
        return false;
    }
    public static boolean isDeviceInfoEnabled() {
        return false;
    }
    public static boolean isDeviceReportEnabled() {
        return false;
    }
    public static boolean isLogEnabled() {
        return false;
    }
}
