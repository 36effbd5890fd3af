package app.consent.prompt

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.main.privacy.ConsentManager
import device.rootcheck.RootDetector
import app.events.listener.EventLogger
import app.download.request.DownloadRequest
import app.databinding.LiveWallpaperManager
import app.ads.timeout.SplashController
import app.ads.timeout.AdTimeoutManager
import app.main.splash.control.StartupInitializer
import app.recents.AppSdk
import app.session2.SessionManager
import app.auth.session.state.AuthRepository
import app.report.config.ConfigSettings
import app.util.text.strings.codec.StringDecoder

class PrivacyConsentManager {

    object PollingStateFactory : () -> FlowConfig {

        override fun invoke(): FlowConfig = FlowConfig(
            message = StringDecoder.decodeString(byteArrayOf(), 114),
            delayMillis = 5000,
            requiresIO = false,
            flow = ConsentManager.lazyInstance.observeConsent().asFlow()
        )
    }

    class ResumedStateFactory(
        private val activity: FragmentActivity,
        private val manager: PrivacyConsentManager
    ) : () -> FlowConfig {

        override fun invoke(): FlowConfig {
            val data = MutableLiveData<Boolean>()

            activity.lifecycleScope.launchWhenResumed {

                // Without a clean check the step completes right away.
                if (!RootDetector.isSystemPathClean()) {
                    data.value = true
                    return@launchWhenResumed
                }

                val config: ConfigSettings? = AuthRepository.getInstance().profile

                if (config?.wallpaper == NativeStringDecoder.decodeString(byteArrayOf(), 130)) {

                    // The step completes once the wallpaper manager reports a result.
                    MainScope().launch {
                        LiveWallpaperManager.openWallpaperPicker(activity)
                        LiveWallpaperManager.setStateLive
                            .observe(activity) { publishResult(data, activity, it) }
                    }

                } else {
                    manager.getConsentClientStatic()
                        .request(NativeStringDecoder.decodeString(byteArrayOf(), 107))
                    data.value = true
                }
            }

            return FlowConfig(
                message = StringDecoder.decodeString(byteArrayOf(), 14),
                delayMillis = -1,
                requiresIO = true,
                flow = data.asFlow()
            )
        }

        private fun publishResult(
            data: MutableLiveData<Boolean>,
            activity: FragmentActivity,
            b: Boolean?
        ) {
            if (b != null) {
                data.value = b
                LiveWallpaperManager.requestWallpaper(activity)
            }
        }
    }

    object CacheStateFactory : () -> FlowConfig {

        override fun invoke(): FlowConfig = FlowConfig(
            message = NativeStringDecoder.decodeString(byteArrayOf(), 198),
            delayMillis = AdTimeoutManager.instanceLazy.timeoutMillis,
            requiresIO = false,
            flow = AppSdk.readyState.asFlow()
        )
    }

    object FlowStateFactory : () -> FlowConfig {

        override fun invoke(): FlowConfig = FlowConfig(
            message = NativeStringDecoder.decodeString(byteArrayOf(), 11),
            delayMillis = SplashController.lazyInstance.delayMillis,
            requiresIO = false,
            flow = flow {
                StartupInitializer.initialize()
                SessionManager.pause()
                AppSdk.runPending()
                emit(true)
            }
        )
    }

    class LoadStateCallback(private val data: MutableLiveData<Boolean>) : EventLogger() {

        override fun onStarted(request: DownloadRequest) {
            super.onStarted(request)
            data.value = false
        }

        override fun onSuccess(request: DownloadRequest) {
            super.onSuccess(request)
            data.value = true
        }
    }
}
