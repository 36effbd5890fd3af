/*
 * Reads and writes string values in a private shared-preferences file named by NAME, and gets the
 * context from AdManager's shared instance on every call. When that context is null, getString
 * returns the caller's default and putString drops the write without reporting it. Writes use
 * apply, so the call returns before the change reaches disk.
 */
package lib.sdk.platform.support.util;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.reporting.AdManager;

public class Preferences {
    static final String NAME = "platform_prefs";

    private static SharedPreferences prefs() {
        Context context = AdManager.sharedInstance().getContext();
        return context == null ? null : context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        SharedPreferences prefs = prefs();
        return prefs == null ? def : prefs.getString(key, def);
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
