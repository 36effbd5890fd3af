package com.torvelia.core.init

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.jalnerex.config.SecureConfig
import com.quararo.callback.text.ForwardingStringCallback
import com.common.text.filter.NotEmptyCheck
import com.OO.oO.errors.ComponentInfo
import com.session.SessionManager
import com.Oo.oo.OOoO.NativeStringDecoder
import app.init.modules.AppInitStep
import app.filter.lists.Marker
import app.databinding.layouts.LifecycleDispatcher
import app.cache.tracker.DailyUseTracker
import lib.base.view.link.LinkResolver
import app.main.core.feature.consent.ConsentManager
import lib.sdk.core.component.collector.DefaultComponentInfoCollector
import lib.status.core.event.source.StatusMonitor
import lib.strings.codec.core.impl.StringDecoder
import app.downloader.livedata.observeForeverUntil
import lib.util.common.android.data.log.AOSLog
import lib.util.common.android.policy.startup.ComponentRegistry

/**
 * Runs a startup step in the main process only. It records a first-use time, installs a shared
 * activity lifecycle dispatcher, and waits on ConsentManager's state before it listens to
 * StatusMonitor. Each reported status goes to handleStartupStatus. While SessionManager is not
 * initialized and SecureConfig's chained value is empty or a fixed marker, that method builds a
 * ComponentInfo from a resolved apid and an optional target class, then starts a session flow with
 * it. The other lifecycle hooks do nothing.
 */
class StartupInitializer : AppInitStep, Marker {

    /**
     * Decoded once, when the instance is built, and shared by every log call below.
     */
    private val logTag = StringDecoder.decode(byteArrayOf(), 26)

    override fun init(app: Application, mainProcess: Boolean) {
        // Secondary processes skip the whole step, including the status observer.
        if (!mainProcess) return
        DailyUseTracker.apply {
            // The default of -1 marks a missing entry, so the timestamp is written only on the
            // first run that finds nothing stored.
            if (get(StringDecoder.decode(byteArrayOf(), 155), -1L) == -1L) {
                put(
                    NativeStringDecoder.decode(byteArrayOf(), 144),
                    System.currentTimeMillis()
                )
            }
        }
        app.registerActivityLifecycleCallbacks(LifecycleDispatcher.getInstance())
        // Once the observed state turns false, status changes are handled and observation stops
        ConsentManager.stateLiveData.observeForeverUntil {
            if (!it) {
                // Every status the monitor reports is passed, together with the same application,
                // to handleStartupStatus.
                StatusMonitor.getInstance().observeStatus { status ->
                    handleStartupStatus(app, status)
                }
            }
            !it
        }
    }

    /**
     * This hook and the ones below stay empty because the step does all its work in init.
     */
    override fun attachBaseContext(application: Application, base: Context, isMainProcess: Boolean) {
    }

    override fun onCreate(app: Application) {
    }

    override fun onTerminate(app: Application) {
    }

    override fun getPriority(): Int = 1

    override fun onTrimMemory(application: Application, status: Int) {
    }

    private fun handleStartupStatus(application: Application, status: Int) {
        AOSLog.i(logTag, NativeStringDecoder.decode(byteArrayOf(), 227) + status + "]")
        // A status of 0 is ignored, and so is any status once a session exists.
        if (status != 0) {
            if (!SessionManager.getInstance().isInitialized) {

                val chainedString =
                    SecureConfig.getConfigValue(NativeStringDecoder.decode(byteArrayOf(), 145))
                AOSLog.i(logTag, StringDecoder.decode(byteArrayOf(), 171) + chainedString + "]")
                // The flow starts only when the chained value is empty or equals the marker. For
                // example, status 5 with an empty value proceeds, while status 2 never does.
                if (TextUtils.isEmpty(chainedString)||chainedString == NativeStringDecoder.decode(byteArrayOf(), 19)) {
                    if (status == -1 ||
                        status == 1 ||
                        status == 5) {
                        val apid = SecureConfig.resolveValue(StringDecoder.decode(byteArrayOf(), 98))
                        AOSLog.i(logTag, StringDecoder.decode(byteArrayOf(), 174) + apid + "]")
                        // This is null unless the collector is a DefaultComponentInfoCollector
                        // that has target info, and in that case the builder's targetClass is left
                        // unset.
                        val targetClass =
                            ComponentRegistry.getConfig().getCollector().let { componentInfoHelper ->
                                if (componentInfoHelper is DefaultComponentInfoCollector) {
                                    componentInfoHelper.getTargetInfo()?.targetClass
                                } else {
                                    null
                                }

                        }
                        val componentInfo = ComponentInfo.Builder().run {
                            // build() returns the same instance the builder holds, so anything
                            // ForwardingStringCallback later sets through the builder still
                            // reaches componentInfo.
                            LinkResolver.resolve(apid, NotEmptyCheck, ForwardingStringCallback(this))
                            targetClass?.let {
                                this.setTargetClass(it)
                            }
                            build()
                        }
                        if (SessionManager.getInstance().isInitialized && status == 5) {
                            if (SessionManager.getInstance().activeFlow?.name == apid) {
                                return
                            }
                            SessionManager.getInstance().activeFlow?.name = apid
                            SessionManager.getInstance().restartFlow()
                        }
                        // The flow is started with the application and the assembled
                        // componentInfo.
                        SessionManager.getInstance().startFlow(application, componentInfo)
                    }

                }
            }
        }
    }
}
