/*
 * Returns the fixed event names for failed and invalid splash links.
 */
package app.core.base.stats.events.message

object AnalyticsEvents {

    fun failedEvent(): String = "splash_link_failed"

    fun invalidEvent(): String = "splash_link_invalid"
}
