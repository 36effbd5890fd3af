/*
 * Lazily created singleton that hands out the shared ActivityTracker. Each call asks
 * ActivityTracker.getInstance again rather than caching the tracker.
 */
package app.core.base.support.lifecycle.monitor

import app.lifecycle3.ActivityTracker

class ActivityMonitor private constructor() {

    fun getTracker(): ActivityTracker = ActivityTracker.getInstance()

    companion object {
        private val shared by lazy { ActivityMonitor() }

        @JvmStatic
        fun getInstance(): ActivityMonitor = shared
    }
}
