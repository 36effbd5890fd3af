/*
 * Process-wide hand-off store backed by a ConcurrentHashMap: put saves a value under a key, and
 * get returns it while removing it, so each stored value is handed out to at most one get.
 * getInstance and current return the same lazily created instance.
 */
package app.nav.store

import java.util.concurrent.ConcurrentHashMap

class FragmentStore private constructor() {

    private val values = ConcurrentHashMap<Any, Any>()

    fun put(key: Any, value: Any) {
        values[key] = value
    }

    fun get(key: Any): Any? = values.remove(key)

    companion object {
        private val instanceLazy = lazy { FragmentStore() }

        @JvmStatic
        fun getInstance(): FragmentStore = instanceLazy.value

        @JvmStatic
        fun current(): FragmentStore = instanceLazy.value
    }
}
