/*
 * Forwards configuration values and events to the instance returned by
 * TimeoutMillis.getInstance(), which is fetched again on every call rather than cached here. The
 * two-argument sendMessage and the JVM-static logEvent both route through trackEvent, so all three
 * reach one trackEvent method.
 */
package app.recents

import app.bridge.TimeoutMillis

object Analytics {

    public fun setLimit(limit:Int){
        TimeoutMillis.getInstance().setLimit(limit)
    }

    public fun setBatchSize(size: Int) {
        TimeoutMillis.getInstance().setBatchSize(size)
    }

    public fun setLevel(level: Int) {
        TimeoutMillis.getInstance().setLevel(level)
    }

    public fun sendMessage(msg: String) {
        TimeoutMillis.getInstance().send(msg)
    }

    /**
     * An overload: it takes event properties rather than a plain string and delegates to
     * trackEvent instead of send.
     */
    public fun sendMessage(event: String, properties: Map<String, String?>) = trackEvent(event, properties)

    public fun trackEvent(event: String, properties: Map<String, String?>) {
        TimeoutMillis.getInstance().trackEvent(event, properties)
    }

    @JvmStatic
    public fun logEvent(event:String, properties: Map<String, String?>) {
        trackEvent(event, properties)
    }

}
