/*
 * A single shared relay that forwards each call to a replaceable BridgeCallback, which starts as
 * an AnalyticsEventSender. Each method maps to one callback method: setLimit goes to
 * onStatusChanged, setBatchSize to onCodeReceived, setLevel to onErrorCode, and trackEvent to
 * dispatchEvent.
 */
package app.bridge

import app.analytics.events.AnalyticsEventSender

class TimeoutMillis private constructor() {

    /**
     * Assigning another callback redirects all later calls from every user of the shared instance.
     */
    var callback: BridgeCallback = AnalyticsEventSender()

    fun setLimit(limit: Int) = callback.onStatusChanged(limit)

    fun setBatchSize(size: Int) = callback.onCodeReceived(size)

    fun setLevel(level: Int) = callback.onErrorCode(level)

    fun send(message: String) = callback.send(message)

    fun trackEvent(event: String, properties: Map<String, String?>) {
        val params = HashMap<String, String>()
        // Entries with null values are dropped, because dispatchEvent takes non-null strings: {"a"
        // to "1", "b" to null} is sent as {"a"="1"}.
        properties.forEach { (key, value) -> if (value != null) params[key] = value }
        callback.dispatchEvent(event, params)
    }

    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy { TimeoutMillis() }

        @JvmStatic
        fun getInstance(): TimeoutMillis = instance
    }
}
