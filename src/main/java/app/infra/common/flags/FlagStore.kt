/*
 * Boolean flag writes delegated to SharedPrefs; setFlag and putBoolean do the same thing.
 */
package app.infra.common.flags

import app.prefs.SharedPrefs

object FlagStore {
    fun putBoolean(key: String, value: Boolean) = SharedPrefs.putBoolean(key, value)

    fun setFlag(key: String, value: Boolean) = putBoolean(key, value)
}
