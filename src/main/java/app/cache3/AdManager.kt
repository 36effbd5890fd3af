/*
 * Wraps one private SharedPreferences file, opened lazily from the application context under a
 * name decoded by StringDecoder, with typed getters and setters. Each write opens a fresh editor,
 * commits it asynchronously through Editor.apply, and returns the value it was given. Booleans are
 * stored as 0/1 ints, so they must be read back with getBoolean, not a raw boolean lookup.
 */
package app.cache3

import android.content.Context
import android.content.SharedPreferences
import app.base2.AppContext
import app.lib.strings.StringDecoder
import com.google.gson.Gson

object AdManager {

    private val createConfig: SharedPreferences by lazy {
        AppContext.getApplication().getSharedPreferences(
            StringDecoder.decode(byteArrayOf(), 10),
            Context.MODE_PRIVATE
        )
    }

    private fun getPreferences() = createConfig
    private fun getEditor() = getPreferences().edit()
    private fun getGson(): Gson = AppContext.getInstance().getGson()

    private fun edit(action: SharedPreferences.Editor.() -> Unit) {
        getEditor().apply(action).apply()
    }

    fun delete(key: String): Boolean {
        getEditor().apply{
            remove(key)
        }.apply()
        return true
    }

    fun putInt(key: String, value: Int): Int {
        getEditor().apply { putInt(key, value) }.apply()
        return value
    }

    /**
     * A missing key or a stored null both come back as "", so callers cannot tell absent from
     * blank.
     */
    fun getString(key: String) = getPreferences().getString(key, "") ?: ""

    fun putLong(key: String, value: Long): Long {
        getEditor().apply { putLong(key, value) }.apply()
        return value
    }

    /**
     * The default is also mapped to an int, so getBoolean(key, true) on a missing key reads 1 and
     * returns true.
     */
    fun getBoolean(key: String, defValue: Boolean = false) = getPreferences().getInt(key, if (defValue) 1 else 0) != 0

    fun putBoolean(key: String, value: Boolean): Boolean {
        getEditor().apply { putInt(key, if (value) 1 else 0) }.apply()
        return value
    }

    /**
     * Strings are stored as they are, while any other object is serialised to JSON by Gson, so a
     * list of 1 and 2 is stored as [1,2].
     */
    fun putValue(key: String, value: Any): String {
        val json = if (value is CharSequence) value.toString() else getGson().toJson(value)
        return putString(key, json)
    }

    fun putString(key: String, value: String): String {
        getEditor().apply { putString(key, value) }.apply()
        return value
    }

    fun getInt(key: String, def: Int = 0) = getPreferences().getInt(key, def)

    fun getLong(key: String, def: Long = 0) = getPreferences().getLong(key, def)
}
