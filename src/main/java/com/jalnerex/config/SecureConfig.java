/*
 * Reads values from the application's manifest meta-data through the context held by AdManager,
 * and every miss becomes an empty string. resolveValue and getString are plain aliases of
 * getConfigValue. encrypt only Base64-encodes the UTF-8 bytes onto one line and uses no key.
 */
package com.jalnerex.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import analytics.reporting.AdManager;

public class SecureConfig {

    public static String getConfigValue(String key) {
        Context context = AdManager.sharedInstance().getContext();
        if (context == null || key == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // Meta-data entries can be ints, booleans or strings, so toString normalizes them; for
            // example, an integer 42 comes back as "42".
            Object value = meta == null ? null : meta.get(key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String resolveValue(String key) {
        return getConfigValue(key);
    }

    public static String getString(String key) {
        return getConfigValue(key);
    }

    public static String encrypt(String value) {
        if (value == null) {
            return "";
        }
        // NO_WRAP keeps the output on one line; for example, "ab" encodes to "YWI=".
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
