/*
 * Forwards activity lifecycle events to the AdManager3 singleton. Created, resumed, paused,
 * stopped and destroyed are passed on with the activity; started and save-instance-state are
 * ignored. One lazily created instance is shared, and it takes effect only after being registered
 * with an Application.
 */
package app.base.ads.sdk

import ad.core.container.AdManager3
import android.app.Activity
import android.app.Application
import android.os.Bundle

class AdLifecycleCallback private constructor() : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AdManager3.getInstance().activityOnCreate(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        AdManager3.getInstance().activityOnResume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        AdManager3.getInstance().activityOnPause(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        AdManager3.getInstance().activityOnStop(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        AdManager3.getInstance().activityOnDestory(activity)
    }

    companion object {
        /**
         * The JVM name on this getter stops it from clashing with the getInstance function below.
         */
        @get:JvmName("lazyInstance") private val instance by lazy { AdLifecycleCallback() }

        @JvmStatic
        fun getInstance(): AdLifecycleCallback = instance
    }
}
