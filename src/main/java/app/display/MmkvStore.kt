/*
 * Typed get and put over the MMKV instance from app.storage.MmkvStore. When that store is null,
 * writes do nothing and reads return the default.
 */
package app.display

import com.tencent.mmkv.MMKV

object MmkvStore {

    fun getMmkv(): MMKV? = app.storage.MmkvStore.getStore()

    fun put(key: String, value: Any?) {
        val mmkv = getMmkv() ?: return
        // Null removes the key. Types outside the listed ones are stored as their toString, so a
        // Char 'x' becomes the string x.
        when (value) {
            null -> mmkv.removeValueForKey(key)
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, defaultValue: T): T {
        val mmkv = getMmkv() ?: return defaultValue
        if (!mmkv.containsKey(key)) return defaultValue
        // The default's runtime type, not the stored value's, picks the decode call, so read with
        // a default of the type written: put 5L, then getValue(key, 0L) returns 5.
        return when (defaultValue) {
            is Boolean -> mmkv.decodeBool(key, defaultValue)
            is Int -> mmkv.decodeInt(key, defaultValue)
            is Long -> mmkv.decodeLong(key, defaultValue)
            is Float -> mmkv.decodeFloat(key, defaultValue)
            is Double -> mmkv.decodeDouble(key, defaultValue)
            is ByteArray -> mmkv.decodeBytes(key, defaultValue)
            else -> mmkv.decodeString(key, defaultValue as? String)
        } as T
    }
}
