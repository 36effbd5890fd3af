// Stand-in for DisplayUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import com.bytedance.sdk.component.panglearmor.ContextHolder;

public class DisplayUtils {
    public DisplayUtils() {
    }
    public static int getConnectionCode(Context p0) {
        return 0;
    }
    public static String getDisplayInfo(Context p0) {
        return null;
    }
    public static Object getDisplayState(boolean p0) {
        return null;
    }
    public static Object getDisplayState(ContextHolder.ContextHolderContext p0) {
        return null;
    }
    public static Object getDisplayState(Context p0) {
        return null;
    }
    public static int getNetworkType(Context p0) {
        return 0;
    }
    public static Object getOrientation(Context p0) {
        return null;
    }
    public static Object getScreenDensity(Context p0) {
        return null;
    }
    public static int getScreenState(Context p0) {
        return 0;
    }
    public static Object getState(Context p0) {
        return null;
    }
    public static boolean is4G(Context p0) {
        return false;
    }
    public static boolean is5G(Context p0) {
        return false;
    }
    public static boolean isAvailable(Context p0) {
        return false;
    }
    public static boolean isFastNetwork(Object p0) {
        return false;
    }
    public static boolean isFoldable(Context p0) {
        return false;
    }
    public static boolean isHighSpeedNetwork(Object p0) {
        return false;
    }
    public static boolean isLandscape(Context p0) {
        return false;
    }
    public static boolean isMobileNetwork(Object p0) {
        return false;
    }
    public static boolean isNetworkAvailable(Context p0) {
        return false;
    }
    public static boolean isReady(Context p0) {
        return false;
    }
    public static boolean isScreenOn(Context p0) {
        return false;
    }
    public static boolean isTablet(Context p0) {
        return false;
    }
    public static boolean isValidUrl(String p0) {
        return false;
    }
    public static boolean isWebUrl(String p0) {
        return false;
    }
    public static boolean isWifi(Context p0) {
        return false;
    }
    public static boolean isWifiConnected(Context p0) {
        return false;
    }
    public static int m(Context p0) {
        return 0;
    }
    public static class DisplayUtilsState {
        public DisplayUtilsState() {
        }
        public boolean isReady() {
            return false;
        }
    }
}
