/*
 * Relays activity lifecycle callbacks from the application to the listeners held in callbacks,
 * calling them in list order for each event. The single instance is built on the first
 * getInstanceLazy call, and only at that point registers itself with the application from
 * AppContextHolder, so no event reaches a listener before that call. Listeners are added to or
 * removed from the public list directly.
 */
package app.lifecycle.foreground

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.device2.AppContextHolder
import java.util.concurrent.CopyOnWriteArrayList

class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * A copy-on-write list lets listeners be added or removed while an event is being dispatched
     * without ConcurrentModificationException; a dispatch in progress keeps iterating the snapshot
     * it started with.
     */
    val callbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    companion object {
        private val instanceLazy = lazy {
            ForegroundTracker().also { AppContextHolder.getApplication().registerActivityLifecycleCallbacks(it) }
        }

        @JvmStatic
        fun getInstanceLazy(): ForegroundTracker = instanceLazy.value
    }
}
