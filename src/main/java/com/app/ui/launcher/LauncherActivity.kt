/*
 * Reports the launch intent and records a day of use, then observes an ad task and closes when
 * that task changes or is cleared. Views looked up by id are memoized in a map, which
 * clearViewCache empties.
 */
package com.app.ui.launcher

import android.os.Bundle
import android.view.View
import app.analytics.intent.IntentReporter
import app.cache.tracker.DailyUseTracker
import app.download.request.DownloadRequest
import app.events.listener.EventLogger
import app.strings.crypto.codec.text.StringDecoder
import app.tasks.proxy.TaskFacade
import app.ui.base.BaseAdActivity
import com.session.SessionManager

class LauncherActivity : BaseAdActivity() {

    private val viewCache15 = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache15.clear()
    }

    override fun onClosed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the session's mid ad position when present, otherwise a decoded constant as the
        // position.
        val adPos = SessionManager.getInstance().sessionPayload?.midAdPos
            ?: StringDecoder.decode(byteArrayOf(), 53)
        IntentReporter.sendIntentDefaults(intent)
        DailyUseTracker.recordDailyUse()
        // Both callbacks run the parent logger first and then finish, so the launcher closes on
        // either outcome.
        TaskFacade.AdManager.getInstance().observeTask(this, adPos, object : EventLogger() {
            override fun onChanged(t: DownloadRequest) {
                super.onChanged(t)
                finish()
            }

            override fun onCleared(t: DownloadRequest) {
                super.onCleared(t)
                finish()
            }
        })
    }

    override fun findCachedView(id: Int): View? {
        // Only non-null lookups are stored, so a missing id is searched again on every call.
        return viewCache15[id] ?: findViewById<View>(id)?.also { viewCache15[id] = it }
    }
}
