// Stand-in for SdkVersion of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class SdkVersion {
    public static Object SDK_VERSION;
    public static String VERSION;
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    public static String appId;
    public static Object buildId;
    public static Object buildNumber;
    public static boolean cacheRawConfig;
    public static Object channel;
    public static int code;
    public static Object current;
    public static int version;
    public static int versionCode;
    public static String versionName;
    public SdkVersion() {
    }
    public static Object current() {
        return null;
    }
    public static Boolean get(Context p0) {
        return null;
    }
    public static int getDefaultPoolSize() {
        return 0;
    }
    public static String getLibDirPath(Context p0) {
        return null;
    }
    public static String getVersionCode() {
        return null;
    }
    public static String getVersionName() {
        return null;
    }
    public static boolean isCacheModeSupported() {
        return false;
    }
    public static boolean isConfigCacheEnabled() {
        return false;
    }
    public static boolean isEnabled() {
        return false;
    }
    public static boolean isLegacyMode() {
        return false;
    }
    public static boolean isLiveEnabled() {
        return false;
    }
    public static boolean isNewSdk() {
        return false;
    }
    public static boolean isSupported() {
        return false;
    }
    public static boolean qv() {
        return false;
    }
}
