/*
 * Wraps the default MMKV instance as a lazily created singleton that stores a single long
 * preference. getStoredLong returns 0 when nothing is stored under its key.
 */
package app.lifecycle3

import app.base.util.text.codec.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import com.tencent.mmkv.MMKV

/**
 * 仅负责偏好存储
 */
class CacheStore private constructor() {
    /**
     * The !! turns a null from defaultMMKV into a NullPointerException when the singleton is first
     * created.
     */
    private val store: MMKV = MMKV.defaultMMKV()!!

    // ====== long ======
    fun getStoredLong(): Long = store.decodeLong(NativeStringDecoder.decodeString(byteArrayOf(), 33), 0L)
    fun setStoredLong(value: Long) {
        store.encode(StringDecoder.decodeString(byteArrayOf(), 243), value)
    }

    companion object {
        private val instanceLazy = lazy { CacheStore() }
        val instance: CacheStore get() = instanceLazy.value
    }
}
