package app.sdk.core.recents.analytics

import android.os.SystemClock
import app.recents.Analytics
import java.util.concurrent.ConcurrentLinkedQueue

object AnalyticsTracker {
    private val pending = ConcurrentLinkedQueue<Pair<String, Map<String, String?>>>()
    @Volatile
    private var ready = false
    private var initStartedAt = 0L

    fun beforeInit() {
        initStartedAt = SystemClock.elapsedRealtime()
    }

    fun afterInit() {
        ready = true
        track("sdk_init", mapOf("cost" to (SystemClock.elapsedRealtime() - initStartedAt).toString()))
    }

    fun trackFirstLaunch() = track("first_launch", emptyMap())

    fun flush() {
        if (!ready) return
        while (true) {
            val event = pending.poll() ?: break
            Analytics.trackEvent(event.first, event.second)
        }
    }

    private fun track(event: String, properties: Map<String, String?>) {
        pending.add(event to properties)
        flush()
    }
}
