/*
 * Startup step whose only work happens in init. In the main process, init logs one event and
 * registers the watermark lifecycle callbacks on the application; the other lifecycle hooks do
 * nothing.
 */
package com.torvelia.module.init

import android.app.Application
import android.content.Context
import app.init.modules.AppInitStep
import app.overlay.watermark.WatermarkLifecycleCallbacks
import app.events.listener.EventLogger
import app.strings.codec.impl.bytes.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class AppInitializer : AppInitStep {
    override fun attachBaseContext(
        application: Application,
        base: Context,
        mainProcess: Boolean
    ) {
        // 无操作
    }

    override fun onCreate(application: Application) {
        // 无操作
    }

    override fun onTerminate(application: Application) {
        // 无操作
    }

    override fun init(application: Application, mainProcess: Boolean) {
        // Secondary processes skip both the event log and the callback registration.
        if (!mainProcess) {
            return
        }
        EventLogger.logEvent(NativeStringDecoder.decodeString(byteArrayOf(), 87), StringDecoder.decodeString(byteArrayOf(), 114))
        // Runs once per init call on the main process, after the event is logged.
        WatermarkLifecycleCallbacks.register(application)
    }

    override fun onTrimMemory(application: Application, level: Int) {
        // 无操作
    }

    override fun getPriority(): Int {
        return 1
    }
}
