/*
 * Persists key-value settings in one private SharedPreferences file, behind the SettingsStore
 * interface. Ints, longs, floats and booleans map directly to native SharedPreferences types.
 * Doubles, byte arrays, Parcelables and Serializables are turned into strings (decimal text,
 * Base64 or JSON) and go through putString and getString. Every write uses one lazily created
 * shared editor and is applied asynchronously. The preferences file is opened on first use, so the
 * application context must be available by then.
 */
package app.prefs

import android.content.SharedPreferences
import android.os.Parcelable
import android.util.Base64
import app.core.common.data.log.logError
import app.device2.AppContextHolder
import app.device2.JsonHelper
import app.device2.ProcessNameStore
import app.text.builder.impl.BuilderStringDecoder
import app.text.simple.impl.internal.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.io.Serializable

class SharedPrefsStore : SettingsStore {

    override fun getInt(key: String, default: Int): Int {
        return prefs.getInt(key, default)
    }

    override fun putInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    /**
     * Doubles are read back from the text that putDouble writes. For example, "2.5" gives 2.5,
     * while a missing, empty or unparsable value such as "abc" returns default.
     */
    override fun getDouble(key: String, default: Double): Double {
        val str = getString(key, "")
        if (str.isNotEmpty()) {
            str.toDoubleOrNull()?.let { return it }
        }
        return default
    }

    override fun putDouble(key: String, value: Double) {
        putString(key, value.toString())
    }

    /**
     * Reads the JSON that putParcelable writes and converts it back to clazz through JsonHelper,
     * so the result can be null.
     */
    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        val json = getString(key)
        @Suppress("UNCHECKED_CAST")
        return JsonHelper.fromJsonClass(json, clazz) as T?
    }

    /**
     * When JsonHelper cannot produce JSON, the stored value for the key is left unchanged and an
     * error is logged instead.
     */
    override fun putParcelable(key: String, value: Parcelable) {
        var jsonVal = JsonHelper.toJson(value )
        if(jsonVal != null){
            putString(key, jsonVal)
        } else{
            ProcessNameStore.logError(StringDecoder.decode(byteArrayOf(), 30)
                ,BuilderStringDecoder.decode(byteArrayOf(), 136,
                    StringBuilder().append(NativeStringDecoder.decode(byteArrayOf(), 16)).append(value))
            )
        }

    }

    override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? {

        val json = getString(key)

        @Suppress("UNCHECKED_CAST")
        return JsonHelper.fromJsonClass(json, clazz) as T?
    }

    /**
     * Works like putParcelable: if the JSON result is null, nothing is written and an error is
     * logged.
     */
    override fun putSerializable(key: String, value: Serializable) {

        var jsonVal = JsonHelper.toJson(value )
        if(jsonVal != null){
            putString(key, jsonVal)
        } else{
            ProcessNameStore.logError(StringDecoder.decode(byteArrayOf(), 68)
                ,BuilderStringDecoder.decode(byteArrayOf(), 118,
                    StringBuilder().append(NativeStringDecoder.decode(byteArrayOf(), 216)).append(value))
            )
        }
    }

    override fun putBytes(key: String, value: ByteArray) {
        // Stored as Base64 text so that getBytes() returns the same bytes
        putString(key, Base64.encodeToString(value, Base64.NO_WRAP))
    }

    override fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return prefs.getBoolean(key, default)
    }

    override fun putFloat(key: String, value: Float) {
        editor.putFloat(key, value).apply()
    }

    override fun getFloat(key: String, default: Float): Float {
        return prefs.getFloat(key, default)
    }

    /**
     * A missing or empty value gives null. Otherwise the Base64 text from putBytes is decoded with
     * the same NO_WRAP flag.
     */
    override fun getBytes(key: String): ByteArray? {
       return getString(key, "").takeIf { it.isNotEmpty() }?.let { Base64.decode(it, Base64.NO_WRAP) }
    }
    companion object{
        @JvmField
        val DEFAULT_KEY: String = NativeStringDecoder.decode(byteArrayOf(), 191)
        private val prefsName: String =
            StringDecoder.decode(byteArrayOf(), 149)
    }
    /**
     * Mode 0 opens the file privately, and creating it is deferred until the first read or write.
     */
    private val prefs: SharedPreferences by lazy {
        AppContextHolder.application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 21), 0)
    }

    /**
     * Every write reuses this one editor instance, so each apply() commits whatever edits the
     * editor holds at that moment.
     */
    private val editor: SharedPreferences.Editor by lazy {
        prefs.edit()
    }

    override fun putLong(key: String, value: Long) {
        editor.putLong(key, value).apply()

    }

    override fun getLong(key: String, default: Long): Long {
        return prefs.getLong(key, default)
    }

    override fun putString(key: String, value: String) {
        editor.putString(key,value).apply()
    }

    override fun getString(key: String, default: String): String {
        // Falls back to default if the platform still returns null.
        return prefs.getString(key, default) ?: default
    }

    /**
     * Removes every key in this preferences file, including values written through the
     * string-encoded helpers.
     */
    override fun clear() {
        editor.clear().apply()
    }

    override fun remove(key: String) {
        editor.remove(key).apply()
    }
}
