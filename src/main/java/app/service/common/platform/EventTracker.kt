/*
 * Passes an event name and its parameter map unchanged to the analytics logger.
 */
package app.service.common.platform

import app.recents.Analytics

object EventTracker {

    @JvmStatic
    fun track(event: String, params: Map<String, String?>) {
        Analytics.logEvent(event, params)
    }
}
