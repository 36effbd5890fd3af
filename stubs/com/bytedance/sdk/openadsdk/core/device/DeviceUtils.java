// Stand-in for DeviceUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.device), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device;

import android.content.Context;

public class DeviceUtils {
    public DeviceUtils() {
    }
    public static Object getAdvertisingId() {
        return null;
    }
    public static Object getHardwareInfo() {
        return null;
    }
    public static Object getOaid(String p0) {
        return null;
    }
    public static float getScreenInches() {
        return 0;
    }
    public static boolean isLimitEnabled() {
        return false;
    }
    public static boolean isMobileConnected(Context p0) {
        return false;
    }
    public static boolean isWifiConnected(Context p0) {
        return false;
    }
}
