/*
 * Startup step that gives the Application to AppContextHolder and registers a new
 * LifecycleRequestHandler with the TaskFacade singleton. The foreground flag is ignored, and every
 * other lifecycle callback is empty.
 */
package com.obnelia.app.init

import android.app.Application
import android.content.Context
import app.tasks.proxy.TaskFacade as AdManager
import app.init.modules.AppInitStep
import app.databinding3.LifecycleRequestHandler
import ads.lifecycle.presenter.AppContextHolder

class AppInitializer:AppInitStep {

    override fun init(application:Application,foreground:Boolean){
        val manager=AppContextHolder
        manager.init(application)
        val factory = AdManager.getInstance()
        factory.register(LifecycleRequestHandler())

    }

    /**
     * A fixed priority of 1, the same for every launch.
     */
    override fun getPriority():Int{
        return 0x1
    }


    override fun attachBaseContext(application:Application,context:Context,foreground:Boolean){
    }


    override fun onCreate(application:Application){
    }


    override fun onTerminate(application:Application){
    }


    override fun onTrimMemory(application:Application,level:Int){
    }
}
