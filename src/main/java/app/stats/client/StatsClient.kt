/*
 * Lazily created singleton that holds a debug flag; @Volatile makes a write from setDebug visible
 * to other threads.
 */
package app.stats.client

class StatsClient private constructor() {

    @Volatile
    private var debug: Boolean = false

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    companion object {
        private val instanceLazy = lazy { StatsClient() }

        @JvmStatic
        fun getInstance(): StatsClient = instanceLazy.value
    }
}
