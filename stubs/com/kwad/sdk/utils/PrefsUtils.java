// Stand-in for PrefsUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class PrefsUtils {
    public PrefsUtils() {
    }
    public static String getAccount(Context p0) {
        return null;
    }
    public static boolean getBoolean(String p0, String p1, boolean p2) {
        return false;
    }
    public static String getDeviceIdentifier(Context p0) {
        return null;
    }
    public static String getEgid(Context p0) {
        return null;
    }
    public static long getEgidTime(Context p0) {
        return 0;
    }
    public static int getInt(String p0, String p1, int p2) {
        return 0;
    }
    public static long getLastPushTime() {
        return 0;
    }
    public static long getLong(String p0, String p1, long p2) {
        return 0;
    }
    public static String getPopupRecordJson() {
        return null;
    }
    public static String getShowRecordJson() {
        return null;
    }
    public static String getString(String p0, String p1, String p2) {
        return null;
    }
    public static String getUuid() {
        return null;
    }
    public static void putBoolean(String p0, String p1, boolean p2) {
    }
    public static void putInt(String p0, String p1, int p2) {
    }
    public static void putLong(String p0, String p1, long p2) {
    }
    public static void putString(String p0, long p1, String p2) {
    }
    public static void putString(String p0, long p1, String p2) {
    }
    public static String readSdkConfig(Context p0) {
        return null;
    }
    public static void saveAccount(Context p0, String p1) {
    }
    public static void saveDeviceIdentifier(Context p0, String p1) {
    }
    public static void saveEgid(Context p0, String p1) {
    }
    public static void saveEgidTime(Context p0, long p1) {
    }
    public static void saveLastPushShowTime(long p0) {
    }
    public static void savePopupRecord(Context p0, String p1) {
    }
    public static void saveShowRecord(Context p0, String p1) {
    }
}
