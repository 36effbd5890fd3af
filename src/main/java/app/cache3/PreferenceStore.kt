/*
 * Typed read and write helpers over one private SharedPreferences file named after the package
 * plus "_preferences". Each put writes through apply, so the value is visible in memory at once
 * and reaches disk in the background without reporting failure. The companion holds the single
 * instance and forwards the boolean calls for static use.
 */
package app.cache3

import android.content.Context
import android.content.SharedPreferences
import app.base2.AppContext

class PreferenceStore private constructor() {

    /**
     * Lazy, so the application context is looked up on first access rather than when the instance
     * is created.
     */
    private val prefs: SharedPreferences by lazy {
        val context = AppContext.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * A missing key, or a stored null, comes back as "".
     */
    fun getString(key: String): String = prefs.getString(key, "").orEmpty()

    companion object {
        @JvmField
        val instance = PreferenceStore()

        fun putBoolean(key: String, value: Boolean) = instance.putBoolean(key, value)

        fun getBoolean(key: String, defValue: Boolean): Boolean = instance.getBoolean(key, defValue)
    }
}
