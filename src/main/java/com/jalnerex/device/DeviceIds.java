/*
 * Provides a static facade over DeviceInfo's identifiers, plus an in-memory random UUID that lasts
 * for the life of the process. getStoredValueFromPrefs reads the same preferences file and key
 * that DeviceInfo uses for its stable id, but through a context passed in by the caller.
 */
package com.jalnerex.device;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIds {
    private static String randomUuid;

    public static String getSignKey() {
        // Returns the lowercase 32-character hex MD5 of the package name.
        return DeviceInfo.md5(DeviceInfo.getPackageName());
    }

    public static String getPersistedDeviceId() {
        return DeviceInfo.getPersistedDeviceId();
    }

    public static String getStoredValueFromPrefs(Context context) {
        // A null context gives "" rather than an exception.
        if (context == null) return "";
        return context.getSharedPreferences(DeviceInfo.PREFS, Context.MODE_PRIVATE).getString(DeviceInfo.DEVICE_ID, "");
    }

    public static synchronized String getRandomUuid() {
        // synchronized makes concurrent first callers share one UUID instead of each generating
        // its own.
        if (TextUtils.isEmpty(randomUuid)) randomUuid = UUID.randomUUID().toString();
        return randomUuid;
    }

    public static String getCachedUniqueId() {
        return DeviceInfo.getCachedUniqueId();
    }

    public static String getStoredSerialNumber() {
        return DeviceInfo.getStoredSerialNumber();
    }
}
