/*
 * Looks up a string in the "remote_config" shared preferences, using the context held by
 * AdManager's shared instance.
 */
package com.jalnerex.config;

import android.content.Context;

import analytics.reporting.AdManager;

public class RemoteConfig {

    public static String getValue(String key) {
        Context context = AdManager.sharedInstance().getContext();
        if (context == null) {
            // Returns null, not "", when no context is available yet; a missing key also yields
            // null.
            return null;
        }
        return context.getSharedPreferences("remote_config", Context.MODE_PRIVATE).getString(key, null);
    }
}
