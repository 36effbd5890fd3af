/*
 * Reads and writes Boolean flags and Long counters in the process-wide default MMKV store, with
 * one accessor per value. Each accessor builds its key on every call by passing an empty byte
 * array and an integer to one of two decoders. It then does a single MMKV get or put with that
 * key. One shared instance is reached through the companion object and is built lazily on first
 * access.
 */
package app.cache

import com.Oo.oo.OOoO.NativeStringDecoder
import com.tencent.mmkv.MMKV
import app.support.strings.codec.runtime.StringDecoder

/**
 * Flags and counters kept in the default MMKV store.
 */
class CacheStore private constructor() {
    /**
     * This is fetched when the singleton is built, so MMKV must already be initialized before the
     * first accessor call; otherwise defaultMMKV throws.
     */
    private val store: MMKV = MMKV.defaultMMKV()

    /**
     * Returns 0 when nothing is stored under the key; the other Long getters behave the same way,
     * and the Boolean getters fall back to false.
     */
    fun getElapsedMillis(): Long {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 148)
        return store.decodeLong(key, 0)
    }

    fun setFlagOne(value: Boolean) {
        val key = StringDecoder.decode(byteArrayOf(), 159)
        store.encode(key, value)
    }

    fun getFlagOne(): Boolean {
        val key = StringDecoder.decode(byteArrayOf(), 141)
        return store.decodeBool(key, false)
    }

    fun setFlagTwo(value: Boolean) {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 101)
        store.encode(key, value)
    }

    fun getCountOne(): Long {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 16)
        return store.decodeLong(key, 0)
    }

    fun getCountTwo(): Long {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 174)
        return store.decodeLong(key, 0)
    }

    fun setCountTwo(value: Long) {
        val key = StringDecoder.decode(byteArrayOf(), 230)
        store.encode(key, value)
    }

    fun getFlagThree(): Boolean {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 127)
        return store.decodeBool(key, false)
    }

    fun setCountThree(value: Long) {
        val key = StringDecoder.decode(byteArrayOf(), 128)
        store.encode(key, value)
    }

    fun getFlagFour(): Boolean {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 49)
        return store.decodeBool(key, false)
    }

    fun getCountThree(): Long {
        val key = StringDecoder.decode(byteArrayOf(), 36)
        return store.decodeLong(key, 0)
    }

    fun getCountSix(): Long {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 242)
        return store.decodeLong(key, 0)
    }

    /**
     * Builds its key with the same decoder call as getCountSix, so a value written here is what
     * getCountSix reads back.
     */
    fun setCountSix(value: Long) {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 242)
        store.encode(key, value)
    }

    fun setCountEight(value: Long) {
        val key = StringDecoder.decode(byteArrayOf(), 109)
        store.encode(key, value)
    }

    fun setFlagThree(value: Boolean) {
        val key = StringDecoder.decode(byteArrayOf(), 231)
        store.encode(key, value)
    }

    fun setCountSeven(value: Long) {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 89)
        store.encode(key, value)
    }

    fun setFlagFour(value: Boolean) {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 159)
        store.encode(key, value)
    }

    fun getCountFour(): Long {
        val key = StringDecoder.decode(byteArrayOf(), 173)
        return store.decodeLong(key, 0)
    }

    fun setCountNine(value: Long) {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 241)
        store.encode(key, value)
    }

    fun getCountFive(): Long {
        val key = StringDecoder.decode(byteArrayOf(), 159)
        return store.decodeLong(key, 0)
    }

    fun getFlagFive(): Boolean {
        val key = NativeStringDecoder.decodeString(byteArrayOf(), 95)
        return store.decodeBool(key, false)
    }

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls
         * still create only one CacheStore.
         */
        private val instanceLazy = lazy { CacheStore() }

        /**
         * getInstance, getInstanceLazy and instance all return the same object.
         */
        fun getInstance() = instanceLazy.value

        fun getInstanceLazy(): CacheStore = instanceLazy.value

        /**
         * Without this, the property getter would compile to getInstance(), which clashes with the
         * function above on the JVM.
         */
        @get:JvmName("instanceValue")
        val instance: CacheStore get() = instanceLazy.value
    }
}
