/*
 * Queues analytics events and forwards them to Analytics.trackEvent once afterInit has marked the
 * tracker ready; events tracked before that wait in the queue. Call beforeInit first, because
 * afterInit reports the milliseconds elapsed since it.
 */
package app.sdk.core.recents.analytics

import android.os.SystemClock
import app.recents.Analytics
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.ConcurrentLinkedQueue

object AnalyticsTracker {
    private val pending = ConcurrentLinkedQueue<Pair<String, Map<String, String?>>>()
    @Volatile
    private var ready = false
    /**
     * Stays 0 if beforeInit was never called, in which case the reported duration is the whole
     * elapsedRealtime.
     */
    private var initStartedAt = 0L

    fun beforeInit() {
        initStartedAt = SystemClock.elapsedRealtime()
    }

    fun afterInit() {
        ready = true
        track(NativeStringDecoder.decodeString(byteArrayOf(), 124), mapOf(NativeStringDecoder.decodeString(byteArrayOf(), 57) to (SystemClock.elapsedRealtime() - initStartedAt).toString()))
    }

    fun trackFirstLaunch() = track(NativeStringDecoder.decodeString(byteArrayOf(), 209), emptyMap())

    fun flush() {
        if (!ready) return
        // poll removes atomically and returns null once the queue is empty, so concurrent flushes
        // never send the same event twice.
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
