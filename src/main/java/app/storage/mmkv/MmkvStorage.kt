/*
 * Implements SettingsStore on top of a single MMKV instance that is opened lazily on first use, so
 * MMKV.initialize must have run before any read or write. Primitive, string, byte and Parcelable
 * values map straight onto MMKV encode and decode calls, and reads return the caller's default
 * when a key is absent. Serializable values instead go through JsonHelper and are stored as JSON
 * strings via putString and getString.
 */
package app.storage.mmkv

import android.os.Parcelable
import app.device2.JsonHelper
import app.prefs.SettingsStore
import app.strings.StringCrypt
import com.tencent.mmkv.MMKV

class MmkvStorage : SettingsStore {

    /**
     * Building the store does not touch MMKV, so StorageInitializer can construct it freely.
     * Kotlin's default lazy mode is synchronized, so concurrent first accesses share one instance.
     */
    private val mmkvLazy: Lazy<MMKV> = lazy {
        MMKV.mmkvWithID(StringCrypt.decrypt(byteArrayOf(), 144))
    }
    /**
     * Every method reads through this getter, so whichever method is called first opens the
     * instance.
     */
    private val mmkv: MMKV
        get() = mmkvLazy.value

    override fun putFloat(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    override fun putDouble(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    override fun clear() {
        // clearAll empties the whole instance, including the Serializable values that are kept as
        // strings.
        mmkv.clearAll()
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defValue)
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return mmkv.decodeFloat(key, defValue)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return mmkv.decodeInt(key, defValue)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return mmkv.decodeLong(key, defValue)
    }

    override fun getString(key: String, defValue: String): String {
        // The elvis operator keeps the non-null return contract if decodeString hands back null.
        return mmkv.decodeString(key, defValue) ?: defValue
    }

    override fun putParcelable(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    override fun <T : Parcelable> getParcelable(key: String, c: Class<T>): T? {
        return mmkv.decodeParcelable(key, c)
    }

    override fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun getDouble(key: String, defValue: Double): Double {
        return mmkv.decodeDouble(key, defValue)
    }

    override fun getBytes(key: String): ByteArray? {
        // There is no default value here, so an absent key comes back as null.
        return mmkv.decodeBytes(key)
    }

    // Serializable values are kept as their JSON string; nothing is written if serialization yields nothing.
    override fun putSerializable(key: String, value: java.io.Serializable) {
        val json = JsonHelper.toJson(value)
        if (json.isNullOrEmpty()) return
        putString(key, json)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun putBytes(key: String, value: ByteArray) {
        mmkv.encode(key, value)
    }

    override fun <T : java.io.Serializable> getSerializable(
        key: String,
        c: Class<T>
    ): T? {
        // This reads the JSON text written by putSerializable and leaves decoding, and any failure
        // on missing or malformed text, to JsonHelper.fromJsonClass for class c.
        return JsonHelper.fromJsonClass(getString(key), c)
    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun remove(key: String) {
        mmkv.remove(key)
    }
}
