// Stand-in for PrefsUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: values kept in the
// app's shared preferences, one file per name the callers give.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwad.sdk.service.ServiceProvider;

public class PrefsUtils {
    private static final String FILE = "ksadsdk_prefs";

    private static SharedPreferences prefs(Context context, String name) {
        Context ctx = context != null ? context : ServiceProvider.getContext();
        return ctx == null ? null : ctx.getSharedPreferences(name == null || name.isEmpty() ? FILE : name, Context.MODE_PRIVATE);
    }

    public static String getString(String name, String key, String def) {
        SharedPreferences p = prefs(null, name);
        return p == null ? def : p.getString(key, def);
    }

    public static void putString(String name, String key, String value) {
        SharedPreferences p = prefs(null, name);
        if (p != null) p.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String name, String key, boolean def) {
        SharedPreferences p = prefs(null, name);
        return p == null ? def : p.getBoolean(key, def);
    }

    public static void putBoolean(String name, String key, boolean value) {
        SharedPreferences p = prefs(null, name);
        if (p != null) p.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String name, String key, int def) {
        SharedPreferences p = prefs(null, name);
        return p == null ? def : p.getInt(key, def);
    }

    public static void putInt(String name, String key, int value) {
        SharedPreferences p = prefs(null, name);
        if (p != null) p.edit().putInt(key, value).apply();
    }

    public static long getLong(String name, String key, long def) {
        SharedPreferences p = prefs(null, name);
        return p == null ? def : p.getLong(key, def);
    }

    public static void putLong(String name, String key, long value) {
        SharedPreferences p = prefs(null, name);
        if (p != null) p.edit().putLong(key, value).apply();
    }

    private static String get(Context context, String key) {
        SharedPreferences p = prefs(context, FILE);
        return p == null ? null : p.getString(key, null);
    }

    private static void put(Context context, String key, String value) {
        SharedPreferences p = prefs(context, FILE);
        if (p != null) p.edit().putString(key, value).apply();
    }

    public static String getAccount(Context context) { return get(context, "account"); }

    public static void saveAccount(Context context, String value) { put(context, "account", value); }

    public static String getDeviceIdentifier(Context context) { return get(context, "deviceIdentifier"); }

    public static void saveDeviceIdentifier(Context context, String value) { put(context, "deviceIdentifier", value); }

    public static String getEgid(Context context) { return get(context, "egid"); }

    public static void saveEgid(Context context, String value) { put(context, "egid", value); }

    public static long getEgidTime(Context context) { return getLong(FILE, "egidTime", 0L); }

    public static void saveEgidTime(Context context, long value) { putLong(FILE, "egidTime", value); }

    public static long getLastPushTime() { return getLong(FILE, "lastPushShowTime", 0L); }

    public static void saveLastPushShowTime(long value) { putLong(FILE, "lastPushShowTime", value); }

    public static String getPopupRecordJson() { return get(null, "popupRecord"); }

    public static void savePopupRecord(Context context, String value) { put(context, "popupRecord", value); }

    public static String getShowRecordJson() { return get(null, "showRecord"); }

    public static void saveShowRecord(Context context, String value) { put(context, "showRecord", value); }

    public static String getUuid() { return get(null, "uuid"); }

    public static String readSdkConfig(Context context) { return get(context, "sdkConfig"); }
}
