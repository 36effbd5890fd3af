/*
 * Calls onReturn once, when a given activity comes back to the foreground after it has been
 * paused. It registers a one-off lifecycle listener on the activity's Application and ignores
 * every other activity by identity. The listener removes itself after firing, or when the activity
 * is destroyed.
 */
package app.kit.foundation.base.tools.watch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle3.ActivityTracker

object ActivityWatcher {

    @JvmStatic
    fun watch(tracker: ActivityTracker, activity: Activity, onReturn: () -> Unit) {
        val application = activity.application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Set on the first pause of the watched activity; a resume seen before any pause is
            // ignored. For example, resume, pause, then resume fires on the second resume.
            private var left = false

            override fun onActivityPaused(a: Activity) {
                if (a === activity) left = true
            }

            override fun onActivityResumed(a: Activity) {
                // Also requires the tracker to report the app as not in the background; if it
                // does, this resume is skipped and a later one can still fire.
                if (a === activity && left && !tracker.isInBackground()) {
                    application.unregisterActivityLifecycleCallbacks(this)
                    onReturn()
                }
            }

            override fun onActivityDestroyed(a: Activity) {
                // Unregisters without calling onReturn, so the listener does not outlive the
                // activity.
                if (a === activity) application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }
}
