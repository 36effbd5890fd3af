/*
 * Keeps a live list of activities that have been created but not yet destroyed, fed by Application
 * activity lifecycle callbacks. Only onActivityCreated and onActivityDestroyed touch state; the
 * other callbacks are no-ops. A lazily built singleton holds the list. createdActivities hands out
 * a copy, so callers can iterate without seeing later changes.
 */
package app.fragment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import java.util.concurrent.CopyOnWriteArrayList

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Copy-on-write list so that lifecycle callbacks can add and remove while other threads
     * iterate a snapshot without ConcurrentModificationException; adding the same activity twice
     * stores it twice.
     */
    private val created = CopyOnWriteArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        created.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        created.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * Built on first access with lazy's default synchronized mode, so every caller shares one
         * tracker; the private constructor prevents other instances.
         */
        val instance: ActivityTracker by lazy { ActivityTracker() }

        /**
         * Each read copies the current list, so the result is a fixed snapshot and mutating the
         * tracker later does not affect it.
         */
        val createdActivities: List<Activity>
            get() = instance.created.toList()
    }
}
