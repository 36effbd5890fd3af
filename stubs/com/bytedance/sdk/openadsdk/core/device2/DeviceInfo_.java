// Stand-in for DeviceInfo_ of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import org.json.JSONObject;

public class DeviceInfo_ {
    public DeviceInfo_() {
    }
    public static String getAccessibilityState() {
        return null;
    }
    public static String getCachedConnectionType() {
        return null;
    }
    public static String getLanguageTag() {
        return null;
    }
    public static String getOaid(String p0) {
        return null;
    }
    public static float getScreenBrightness() {
        return 0;
    }
    public static Object getScreenType(Context p0, boolean p1) {
        return null;
    }
    public static long getUpdateId() {
        return 0;
    }
    public static Object getVolume() {
        return null;
    }
    public static boolean isScreenOn() {
        return false;
    }
    public static void putDeviceExtras(JSONObject p0) {
    }
    public static String[] resolveIpAddresses(boolean p0) {
        return null;
    }
    public static class BatteryState {
        public BatteryState() {
        }
        public static Object getBatteryLevel(Context p0) {
            return null;
        }
        public static Object getBatteryStatus(Context p0) {
            return null;
        }
    }
}
