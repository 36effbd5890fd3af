/*
 * Reads a boolean flag from SharedPrefs and returns the default when the key is absent.
 */
package app.sdk.core.recents.flags

import app.prefs.SharedPrefs

object FeatureFlags {
    fun isEnabled(key: String, default: Boolean): Boolean = SharedPrefs.getBoolean(key, default)
}
