// Stand-in for AppUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import com.bytedance.pangle.Zeus;

public class AppUtils {
    public AppUtils() {
    }
    public static Object getDeviceParam(Context p0) {
        return null;
    }
    public static String getProcessName(Context p0) {
        return null;
    }
    public static boolean hasDeviceParam(Context p0) {
        return false;
    }
    public static boolean isAllowed(Context p0) {
        return false;
    }
    public static boolean isAppInstalled(Context p0, String p1) {
        return false;
    }
    public static boolean isForeground(Object p0) {
        return false;
    }
    public static boolean isMainProcess(Context p0) {
        return false;
    }
    public static boolean isMainProcess(Zeus.ZeusAppApplication p0) {
        return false;
    }
    public static boolean isNetworkAllowed(Context p0) {
        return false;
    }
}
