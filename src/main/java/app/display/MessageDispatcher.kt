/*
 * Process-wide singleton that routes messages by their what code to callbacks run on the main
 * thread. Senders post empty messages, and each callback registered for that code receives them.
 */
package app.display

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class MessageDispatcher private constructor() {

    /**
     * Per-code callback lists. Copy-on-write lets a dispatch iterate while another thread
     * registers, and a duplicate registration runs twice.
     */
    private val handlers = ConcurrentHashMap<Int, CopyOnWriteArrayList<(Message) -> Unit>>()

    /**
     * Returning true marks each message handled, even when no callback is registered for its code.
     */
    private val mainHandler = Handler(Looper.getMainLooper()) { message ->
        handlers[message.what]?.forEach { it(message) }
        true
    }

    fun register(what: Int, handler: (Message) -> Unit) {
        handlers.getOrPut(what) { CopyOnWriteArrayList() }.add(handler)
    }

    fun unregister(what: Int) {
        // Drops every callback for the code, so messages already queued for it then reach nothing.
        handlers.remove(what)
    }

    fun sendEmpty(what: Int): Boolean = mainHandler.sendEmptyMessage(what)

    companion object {
        val instance: MessageDispatcher by lazy { MessageDispatcher() }

        val AnalyticsReporter: app.display.AnalyticsReporter
            get() = app.display.AnalyticsReporter
    }
}
