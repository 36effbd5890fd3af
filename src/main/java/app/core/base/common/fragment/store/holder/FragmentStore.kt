/*
 * One lazily created, process-wide key-value store backed by a ConcurrentHashMap. getInstance and
 * current both return that same object.
 */
package app.core.base.common.fragment.store.holder

import java.util.concurrent.ConcurrentHashMap

class FragmentStore private constructor() {

    private val values = ConcurrentHashMap<Any, Any>()

    fun put(key: Any, value: Any?) {
        // ConcurrentHashMap rejects null values, so storing null removes the key instead.
        if (value == null) values.remove(key) else values[key] = value
    }

    /**
     * A missing key returns null, the same result as after a null was put.
     */
    fun get(key: Any): Any? = values[key]

    /**
     * Returns the removed value, or null if the key was absent.
     */
    fun remove(key: Any): Any? = values.remove(key)

    /**
     * Behaves exactly like get.
     */
    fun retrieveCached(key: Any): Any? = get(key)

    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy { FragmentStore() }

        @JvmStatic
        fun getInstance(): FragmentStore = instance

        @JvmStatic
        fun current(): FragmentStore = instance
    }
}
