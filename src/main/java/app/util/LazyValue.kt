/*
 * Holds a value that subclasses build in create, produced lazily by getOrCreate with
 * double-checked locking.
 */
package app.util

import app.strings.crypt.codec.impl.StringDecoder

abstract class LazyValue<T> {

    companion object {
        @JvmField
        val sessionKey = StringDecoder.decode(byteArrayOf(), 144)
    }

    @Volatile
    private var value: T? = null
    private val lock = Any()

    fun getValue(): T? = value

    fun setValue(newValue: T) {
        value = newValue
    }

    /*
        Replace value
     */
    @Suppress("unused")
    fun setValueUnsafe(newValue: T) {
        value = newValue
    }

    fun getOrCreate(): T {
        // Fast path for already initialized values
        value?.let { return it }
        return synchronized(lock) {
            // Rechecks inside the lock so threads that both passed the fast path do not both call
            // create; the volatile field makes the result visible there.
            value ?: create().also { value = it }
        }
    }

    abstract fun create(): T
}
