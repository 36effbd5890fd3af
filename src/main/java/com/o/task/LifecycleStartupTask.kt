package com.o.task

import android.app.Application
import android.content.Context
import app.init.modules.AppInitStep
import app.launcher.activity.ServiceLauncher
import app.filter.lists.Marker

class LifecycleStartupTask : AppInitStep, Marker {

    override fun onPreInit(application: Application, stage: Int) {
    }

    override fun onCreateHook(application: Application, context: Context, isMainProcess: Boolean) {
    }

    override fun initMainProcess(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) {
            return
        }
        ServiceLauncher.getInstance().init(application)
    }

    override fun getPriority(): Int {
        return 1
    }

    override fun onAttach(application: Application) {
    }

    override fun onStart(application: Application) {
    }
}
