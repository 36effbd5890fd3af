// Stand-in for SystemInfo of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;
import java.util.List;

public class SystemInfo {
    public SystemInfo() {
    }
    public static String getAccountId() {
        return null;
    }
    public static String getBrand() {
        return null;
    }
    public static Object getDeviceId() {
        return null;
    }
    public static Object getDeviceKey() {
        return null;
    }
    public static List getInstalledPackageNames(Context p0) {
        return null;
    }
    public static String getLanguage() {
        return null;
    }
    public static String getLocale() {
        return null;
    }
    public static String getManufacturer() {
        return null;
    }
    public static String getModel() {
        return null;
    }
    public static int getOsApiLevel() {
        return 0;
    }
    public static String getOsVersion() {
        return null;
    }
    public static int getScreenHeight(Context p0) {
        return 0;
    }
    public static int getScreenWidth(Context p0) {
        return 0;
    }
    public static int getStatusLevel(Context p0) {
        return 0;
    }
    public static long getTotalMemory(Context p0) {
        return 0;
    }
    public static int getVersionCode() {
        return 0;
    }
}
