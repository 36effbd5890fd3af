// Stand-in for SdkInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.info.AppInfo;

public class SdkInfo {
    public static Object version;
    public SdkInfo() {
    }
    public static String buildUrl(String p0) {
        return null;
    }
    public static Object getChannel() {
        return null;
    }
    public static Object getClientVersion() {
        return null;
    }
    public static String getDeviceId() {
        return null;
    }
    public static AppInfo.AppInfoInfo getInfo() {
        return null;
    }
    public static String getSdkName() {
        return null;
    }
    public static String getUserAgent() {
        return null;
    }
    public static int parseCount(String p0) {
        return 0;
    }
    public static long parseTime(String p0) {
        return 0;
    }
}
