/*
 * Registers itself for activity lifecycle callbacks in the main process only. When an activity is
 * created, it watches the consent state and initializes the widget manager with that activity the
 * first time the state reads false. Most of the init-step and lifecycle hooks are empty. The
 * checked flag is shared by every observer this tracker registers.
 */
package com.app.core.startup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.binding.ext.WidgetManager
import app.downloader.livedata.observeForeverUntil
import app.filter.lists.Marker
import app.init.modules.AppInitStep
import app.main.core.feature.consent.ConsentManager

class AppStartupTracker : AppInitStep, Marker, Application.ActivityLifecycleCallbacks {

    // Set once the widget manager has been initialized
    private var checked = false

    override fun onTrimMemory(application: Application, processId: Int) {

    }

    override fun getPriority(): Int = 1

    override fun attachBaseContext(
        application: Application,
        base: Context,
        isMainProcess: Boolean
    ) {
    }

    /**
     * Non-main processes never register, so no observer is attached and no widget init happens
     * there.
     */
    override fun init(application: Application, isMainProcess: Boolean) {
        if (isMainProcess) {
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A new observer is attached for each created activity, and the shared checked flag limits
        // init to the first false value seen by any of them.
        ConsentManager.stateLiveData.observeForeverUntil {
            if (!it && !checked) {
                WidgetManager.instance.init(activity)
                checked = true
            }
            // The negated state is handed back to observeForeverUntil as this observer's result.
            !it
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
