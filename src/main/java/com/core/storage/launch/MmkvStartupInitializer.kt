/*
 * Startup step that, in the main process only, wires up app-wide services in a fixed order. The
 * application is attached to ApplicationHolder and a flag is stored. Then every EarlyInitializer
 * found by ModuleLoader runs, and AppState gets the application. Next every AppInitializer runs,
 * so those modules see AppState already filled while early ones do not. Then MMKV is set up and
 * ActivityTracker is registered. The other lifecycle hooks do nothing.
 */
package com.core.storage.launch

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.init.modules.AppInitStep
import app.infra.common.context.ApplicationHolder
import app.infra.common.flags.FlagStore
import app.infra.common.loader.ModuleLoader
import app.preinit.modules.EarlyInitializer
import app.fragment.ActivityTracker
import app.logging2.AppState
import app.init2.AppInitializer
import app.text.codec.strings.decode.StringDecoder
import com.tencent.mmkv.MMKV

class MmkvStartupInitializer : AppInitStep {
    override fun init(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) return

        ApplicationHolder.attach(application)
        val flagKey = StringDecoder.decodeString(byteArrayOf(), 168)
        FlagStore.putBoolean(flagKey, true)

        // Modules run in the order instances() returns them; an exception from one is not caught,
        // so it stops the rest of this method.
        ModuleLoader.load(EarlyInitializer::class.java).instances().forEach {
            it.initialize(application)
        }

        AppState.isInitialized = true
        AppState.application = application

        ModuleLoader.load(AppInitializer::class.java).instances().forEach {
            it.initialize(application)
        }

        // Initialize MMKV only if no root directory has been set up yet
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(application)
        }

        // One tracker gets both per-activity callbacks and whole-process lifecycle events.
        val tracker = ActivityTracker.instance
        application.registerActivityLifecycleCallbacks(tracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(tracker)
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
