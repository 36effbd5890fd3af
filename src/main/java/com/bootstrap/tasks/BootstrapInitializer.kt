/*
 * Startup step registered at default priority whose attach and init hooks take no action, so only
 * its priority takes part in the init sequence.
 */
package com.bootstrap.tasks

import android.app.Application
import android.content.Context
import app.init.modules.AppInitStep
import app.init.modules.InitPriority

class BootstrapInitializer : AppInitStep {

    override fun attachBaseContext(application: Application, context: Context, isMainProcess: Boolean) {
    }

    override fun init(application: Application, isMainProcess: Boolean) {
    }

    override fun getPriority(): Int = InitPriority.Default.value()
}
