/*
 * Abstract TimedTask that counts AdEvent outcomes: onAdEvent increments loaded or failed counters
 * and sets the requested and finished flags, and the query methods expose them. dispatchEvent,
 * reportEvent and report all route to onAdEvent, which subclasses may override; a timeout reports
 * WARNING.
 */
package app.net.session.messaging

import app.log.http.AdEvent

abstract class BaseLogger : TimedTask() {
    private var filter: Any? = null
    private var loaded = 0
    private var failed = 0
    private var requested = false
    private var finished = false

    fun applyFilter(filter: Any?) {
        this.filter = filter
    }

    fun loadedCount(): Int = loaded

    fun failedCount(): Int = failed

    fun isRequested(): Boolean = requested

    fun isAttached(): Boolean = filter != null

    /**
     * Waiting means the inherited TimedTask job is non-null.
     */
    fun isWaiting(): Boolean = job != null

    fun isFinished(): Boolean = finished

    /**
     * Retry only when no load has succeeded and at least one failure was seen; e.g. loaded 0 and
     * failed 2 gives true, but after any LOADED event it stays false.
     */
    fun shouldRetry(): Boolean = !requested && failed > 0

    fun logPrefix(): String = "[loaded=$loaded, failed=$failed, finished=$finished] "

    fun finish() {
        finished = true
        cancelTimer()
    }

    fun dispatchEvent(event: AdEvent) = report(event, "")

    fun reportEvent(event: AdEvent, message: String) = report(event, message)

    fun report(event: AdEvent, message: String) = onAdEvent(event, message)

    open fun onAdEvent(event: AdEvent, message: String) {
        when (event) {
            AdEvent.LOADED -> {
                loaded++
                requested = true
            }
            // FAILED and ERROR both count as failures; WARNING and any other event change nothing
            // here.
            AdEvent.FAILED, AdEvent.ERROR -> failed++
            AdEvent.FINISHED -> finished = true
            else -> {}
        }
    }

    override fun onTimeout() = report(AdEvent.WARNING, "")
}
