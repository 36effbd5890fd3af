/*
 * Startup step that, in the main process only, initializes ShortcutHelper with the application;
 * its other lifecycle hooks are empty.
 */
package com.normerex.setup.boot

import android.app.Application
import android.content.Context
import app.init.modules.AppInitStep
import app.shortcut2.ShortcutHelper

class ServiceStartupInitializer : AppInitStep {
    override fun init(application: Application, isMainProcess: Boolean) {
        // Secondary processes return here without touching shortcuts.
        if (!isMainProcess) return
        ShortcutHelper.init(application)
    }

    override fun getPriority(): Int = 1

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun attachBaseContext(application: Application, base: Context, isMainProcess: Boolean) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }
}
