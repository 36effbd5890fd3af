/*
 * Registers ad and lifecycle hooks during app startup, and does so only in the primary process.
 * attachBaseContext installs a request handler on a fresh handler config. init adds the shared ad
 * lifecycle callback to the app lifecycle manager and then wires the ad SDK through initSdks. The
 * SDK side gets a parameter callback and an event listener, and that listener turns ad-manager
 * events into calls on SyncController.
 */
package com.ads.baidu

import android.app.Application
import android.content.Context
import ad.core.container.AdManager3 as AdSdk
import analytics.reporting.AdManager
import analytics.reporting.Event
import analytics.reporting.EventType
import app.base.ads.sdk.AdLifecycleCallback
import app.lifecycle.foreground.RequestHandler
import app.log.http.RequestLogger as AdParamProvider
import app.resource.helper.SyncController
import app.filter.lists.Marker
import app.base.startup.infra.support.HandlerRegistry
import app.base.startup.infra.support.Loggers
import app.databinding4.AppLifecycleManager
import app.init.modules.AppInitStep
import app.init.modules.InitPriority
import app.core.text.crypt.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class AdSdkInitializer : AppInitStep, Marker {

    /**
     * Logs each event, then maps it by its position in EventType. Ordinal 0 calls startSync and
     * ordinal 1 calls reload, and any other ordinal does nothing. Ordinal 1 with Event.UserRefused
     * calls reload(true).
     */
    inner class StateChangeListener : AdManager.EventListener2 {
        override fun onEvent(eventType: EventType?, event: Event?) {
            Loggers.Default.info(
                NativeStringDecoder.decodeString(byteArrayOf(), 210),
                NativeStringDecoder.decodeString(byteArrayOf(), 8) + eventType + NativeStringDecoder.decodeString(byteArrayOf(), 117) + event
            )
            // A null type is logged and then ignored.
            if (eventType != null) {
                when (eventType.ordinal) {
                    // The flag is true only when the event equals Event.UserRefused, so a null
                    // event gives false.
                    0 -> SyncController.startSync(if (event == Event.UserRefused) true else false)
                    1 -> SyncController.reload(if (event == Event.UserRefused) true else false)
                }
            }
        }
    }

    override fun getPriority(): Int = InitPriority.Default.value()

    override fun onCreate(app: Application) {
    }

    override fun init(app: Application, isPrimaryProcess: Boolean) {
        // Other processes skip registration, so the callback is added at most once per init call
        // in the primary process.
        if (!isPrimaryProcess) return

        val listeners = AppLifecycleManager.instance.callbacks
        listeners.add(AdLifecycleCallback.getInstance())
        initSdks(app)
    }

    override fun attachBaseContext(
        app: Application,
        context: Context,
        isPrimaryProcess: Boolean
    ) {
        // As in init, only the primary process installs the handler.
        if (!isPrimaryProcess) return
        HandlerRegistry.createConfig().setHandler(RequestHandler())
    }

    override fun onTerminate(app: Application) {
    }

    /**
     * Sets a parameter callback on the ad SDK and adds a listener to the shared AdManager. Each
     * call adds a new StateChangeListener object.
     */
    private fun initSdks(app: Application) {
        Loggers.Default.info(StringDecoder.decode(byteArrayOf(), 59), NativeStringDecoder.decodeString(byteArrayOf(), 28))
        AdSdk.getInstance().setADParamCallback(AdParamProvider())
        AdManager.sharedInstance().addCallback(StateChangeListener())
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        val SDK_NAME: String = NativeStringDecoder.decodeString(byteArrayOf(), 36)
    }

    override fun onTrimMemory(app: Application, value: Int) {
    }
}
