/*
 * Passes typed reads and writes through to PreferenceStore.getInstance(). The store getter fetches
 * that instance on every access instead of holding it. Each getter returns the caller's default
 * for a missing key, except getSerializable, which takes the expected class and may return null.
 */
package app.prefs

import java.io.Serializable

object SharedPrefs {
    private val store: PreferenceStore
        get() = PreferenceStore.getInstance()

    fun getBoolean(key: String, defValue: Boolean): Boolean = store.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = store.putBoolean(key, value)

    fun getLong(key: String, defValue: Long): Long = store.getLong(key, defValue)

    fun putLong(key: String, value: Long) = store.putLong(key, value)

    fun getString(key: String, defValue: String): String = store.getString(key, defValue)

    fun putString(key: String, value: String) = store.putString(key, value)

    fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? = store.getSerializable(key, clazz)

    fun putSerializable(key: String, value: Serializable) = store.putSerializable(key, value)
}
