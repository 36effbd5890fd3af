package app.cache.facade

import app.display.MmkvStore
import app.support.strings.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Storage keys and typed read/write access through [MmkvStore].
 */
object CacheFacade {

    @JvmField
    val primaryKey: String = NativeStringDecoder.decode(byteArrayOf(), 227)

    @JvmField
    val secondaryKey: String = NativeStringDecoder.decode(byteArrayOf(), 199)

    @JvmField
    val tertiaryKey: String = NativeStringDecoder.decode(byteArrayOf(), 242)

    @JvmField
    val fallbackKey: String = StringDecoder.decode(byteArrayOf(), 76)

    /**
     * Save a value under the given key.
     */
    fun putValue(key: String, value: Any) {
        MmkvStore.put(key, value)
    }

    /**
     * Retrieve a value, with a typed default.
     */
    fun <T> getValue(key: String, defaultValue: T): T {
        return MmkvStore.getValue(key, defaultValue)
    }
}
