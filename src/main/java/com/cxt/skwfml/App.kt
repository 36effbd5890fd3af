/*
 * Application entry that installs IdentityProvider as the config override during construction,
 * before any lifecycle callback runs, and starts activity tracking after the base onCreate.
 * createComponent supplies the startup initializer, which reports the current process name and a
 * default lock configuration naming MainActivity as its activity class. It also reports the app
 * event config from ConfigHolder, or that holder's default.
 */
package com.cxt.skwfml

import app.activity.tracker.ActivityTracker
import app.base2.BaseApplication
import app.base2.StartupInitializer
import app.bridge2.BridgeRequest
import app.bridge2.LockConfig
import app.deviceinfo.ConfigHolder
import app.downloader.holder.AppEvent
import app.netstate.ProcessUtils
import com.o.ui.main.MainActivity
import device.identity.IdentityProvider

class App : BaseApplication() {

    init {
        // Running in the init block means the override is in place before the base onCreate runs.
        ConfigHolder.getInstance().setConfigOverride(IdentityProvider())
    }

    override fun onCreate() {
        super.onCreate()
        ActivityTracker.init(false, this)
    }

    override fun createComponent(): StartupInitializer = object : app.lifecycle3.BaseApplication(this@App) {

        override val processName: String
            get() = ProcessUtils.getCurrentProcessName()

        override fun lockConfig(): LockConfig = LockConfig(mode = BridgeRequest.DEFAULT, activityClass = { MainActivity::class.java })

        override fun appEvent(): AppEvent = ConfigHolder.getInstance().getConfigOrDefault()
    }
}
