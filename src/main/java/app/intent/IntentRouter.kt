/*
 * Reads two string extras from an incoming Intent to switch the shared SessionManager's logging
 * and debug flags. When either extra is present, it also passes the first one to the playback
 * service and records daily use. Finally, it hands the intent to IntentReporter.
 */
package app.intent

import android.content.Intent
import app.analytics.intent.IntentReporter
import app.cache.tracker.DailyUseTracker
import app.feature.hub.ServiceHub
import app.security.strings.decode.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import com.session.SessionManager

object IntentRouter {

    fun route(intent: Intent, source: String) {
        val title = intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 248))
        val content = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 214))

        val sessionManager = SessionManager.getInstance()
        // Logging is on only when the first extra equals one decoded constant, so a missing extra
        // turns it off.
        sessionManager.setLoggingEnabled(title == NativeStringDecoder.decodeString(byteArrayOf(), 100))
        // Debug is on if either extra is non-empty and off when both are null or empty.
        val shouldDebug = !title.isNullOrEmpty() || !content.isNullOrEmpty()
        if (shouldDebug) {
            ServiceHub.INSTANCE.playbackService?.setTitle(title.orEmpty())
            sessionManager.setDebugEnabled(true)
            DailyUseTracker.recordDailyUse()
        } else {
            sessionManager.setDebugEnabled(false)
        }

        val action = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 103))
        // Common extras are reported only when this third extra is missing or empty, while the
        // source is reported on every call.
        if (action.isNullOrEmpty()) {
            IntentReporter.trackCommonExtras(intent)
        }

        IntentReporter.trackIntentSource(intent, source)
    }
}
