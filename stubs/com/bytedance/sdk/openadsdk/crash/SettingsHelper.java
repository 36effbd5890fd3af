// Stand-in for SettingsHelper of the ad SDK (package com.bytedance.sdk.openadsdk.crash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.crash;

import android.content.Context;
import org.json.JSONObject;

public class SettingsHelper {
    public SettingsHelper() {
    }
    public static void appendBaseInfo(JSONObject p0) {
    }
    public static void appendExtraInfo(JSONObject p0) {
    }
    public static String getDownloadDir() {
        return null;
    }
    public static boolean isAllowedPath(String p0) {
        return false;
    }
    public static void putDeviceId(JSONObject p0) {
    }
    public static void putDeviceInfo(Context p0, JSONObject p1) {
    }
    public static void putGeoInfo(JSONObject p0, int p1) {
    }
}
