/*
 * Startup step that initialises ServiceLauncher with the application, only in the main process.
 * Every other lifecycle hook is empty and the priority is fixed at 1.
 */
package com.o.task

import android.app.Application
import android.content.Context
import app.init.modules.AppInitStep
import app.launcher.activity.ServiceLauncher
import app.filter.lists.Marker

class LifecycleStartupTask : AppInitStep, Marker {

    override fun onTrimMemory(application: Application, stage: Int) {
    }

    override fun attachBaseContext(application: Application, context: Context, isMainProcess: Boolean) {
    }

    override fun init(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) {
            return
        }
        // Other processes return early, so the launcher is initialised only from the main process.
        ServiceLauncher.getInstance().init(application)
    }

    override fun getPriority(): Int {
        return 1
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
