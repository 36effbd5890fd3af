/*
 * Keeps one long in SharedPrefs under this class's name. setLevel writes it, getCount reads it as
 * an Int with default 0, and logAppEvent sends it as the "count" property of an "app_event" event.
 */
package app.sdk.core.recents.events

import app.prefs.SharedPrefs
import app.recents.Analytics

object AppEventLogger {
    private val key: String = AppEventLogger::class.java.name

    fun getCount(): Int = SharedPrefs.getLong(key, 0L).toInt()

    fun setLevel(level: Int) = SharedPrefs.putLong(key, level.toLong())

    fun logAppEvent() {
        Analytics.trackEvent("app_event", mapOf("count" to getCount().toString()))
    }
}
