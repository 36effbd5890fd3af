/*
 * All three calls post an empty message with the given code through MessageDispatcher's singleton
 * and report whether it was queued.
 */
package app.display

object AnalyticsReporter {

    fun sendEmpty(what: Int): Boolean = MessageDispatcher.instance.sendEmpty(what)

    fun report(what: Int): Boolean = sendEmpty(what)

    fun logEvent(what: Int): Boolean = sendEmpty(what)
}
