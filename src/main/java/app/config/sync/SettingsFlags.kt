/*
 * Reads and writes the debug-mode flag in the shared preference store under a single key, and
 * reads return false when the flag was never written.
 */
package app.config.sync

import app.cache3.PreferenceStore

object SettingsFlags {

    private const val KEY_DEBUG_MODE = "settings_debug_mode"

    fun isDebugMode(): Boolean = PreferenceStore.instance.getBoolean(KEY_DEBUG_MODE, false)

    fun setDebugMode(enabled: Boolean) {
        PreferenceStore.instance.putBoolean(KEY_DEBUG_MODE, enabled)
    }
}
