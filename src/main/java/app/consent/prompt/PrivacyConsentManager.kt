/*
 * Builds the steps of a startup flow as factories that each return a FlowConfig with a message, a
 * delay in milliseconds, two flags and a Boolean flow that the caller waits on. Most steps create
 * a MutableLiveData, start work on a lifecycle scope and expose that LiveData as the step's flow,
 * so the step ends when the work posts a value. activityConsentAction stamps lastInitTime, and
 * later steps pass the time since then to collectConsentSuspend. collectConsentSuspend logs that
 * time and hands the primary or fallback path to handleConsentRequest, which shows it once the
 * owner is resumed and reports the outcome through ConsentCallbackAdapter. The nested factories
 * build steps for consent polling, wallpaper, SDK readiness and initialization.
 */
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
import app.core.device.RootDetector
import app.events.listener.EventLogger
import app.download.request.DownloadRequest
import app.databinding.LiveWallpaperManager
import app.ads.timeout.SplashController
import app.ads.timeout.AdTimeoutManager
import app.main.core.feature.consent.ConsentManager as StartupInitializer
import app.recents.AppSdk
import app.session2.SessionManager
import app.auth.session.state.AuthRepository
import app.report.config.ConfigSettings
import app.util.text.strings.codec.StringDecoder
import android.content.Context
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ads.AdManager
import app.core.feature.permission.PermissionRequest
import app.feature.hub.ServiceHub
import app.init.ConsentManager as InitConsentManager
import app.logging.LoggerFactory.Logger2
import app.logging.LoggerFactory
import app.recents.Analytics
import app.strings.build.StringBuilderHelper
import app.strings.decode.StringDecoder as DecodeStringDecoder
import app.tasks.proxy.TaskFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * Hands out lambdas that build [FlowConfig] steps instead of doing work eagerly.
 */
class PrivacyConsentManager {


    /**
     * Decoded once per instance, this is the primary path used by activityConsentAction and by
     * collectConsentSuspend when usePrimary is true.
     */
    private val endpointPath: String = DecodeStringDecoder.decode(byteArrayOf(), 238)

    /**
     * This is the secondary path, chosen by collectConsentSuspend when usePrimary is false and
     * started with the default EventLogger in activityConsentAction.
     */
    private val fallbackPath: String = NativeStringDecoder.decodeString(byteArrayOf(), 119)

    // Set when the activity consent flow starts.
    private var lastInitTime: Long = 0L

    /**
     * Nothing runs until the returned lambda is invoked. The lambda then stamps lastInitTime,
     * reads the remote seconds value, starts four tasks and returns a step whose delay is that
     * value times 1000, so the default of 15 gives 15000 ms. Only the first task's
     * LoadStateCallback writes to the mediator, so the step's flow shows false when that task
     * starts and true when it succeeds.
     */
    fun activityConsentAction(activity: FragmentActivity): () -> FlowConfig = {
        lastInitTime = System.currentTimeMillis()

        // Remote value in seconds; 15 when missing or not a number.
        val configValue: Long = InitConsentManager.instance.getLazyInstance().wrapValue(
            NativeStringDecoder.decodeString(byteArrayOf(), 66)
        ).toLongOrNull() ?: 15L

        val mediator = MutableLiveData<Boolean>()

        val message = DecodeStringDecoder.decode(byteArrayOf(), 82)
        val endpointUrl = NativeStringDecoder.decodeString(byteArrayOf(), 139) + resolveUrl(
            this,
            getEndpointPath(this),
            activity,
        )
        StringBuilderHelper.log(byteArrayOf(), 111, endpointUrl, message)

        // The primary endpoint's result feeds the returned flow.
        TaskFacade.TaskHolder.getFacade().unbindTask(
            activity,
            resolveUrl(
                this,
                getEndpointPath(this),
                activity,
            ),
            LoadStateCallback(mediator)
        )

        // The secondary path and the fixed ids get the default callback.
        TaskFacade.TaskHolder.getFacade().unbindTask(
            activity,
            resolveUrl(
                this,
                getFallbackPath(this),
                activity,
            ),
            EventLogger()
        )

        TaskFacade.TaskHolder.getFacade().unbindTask(
            activity,
            NativeStringDecoder.decodeString(byteArrayOf(), 138),
            EventLogger()
        )

        TaskFacade.TaskHolder.getFacade().unbindTask(
            activity,
            DecodeStringDecoder.decode(byteArrayOf(), 109),
            EventLogger()
        )

        FlowConfig(
            NativeStringDecoder.decodeString(byteArrayOf(), 65),
            configValue * 1000L,
            false,
            mediator.asFlow()
        )
    }

    /**
     * Runs the primary path in the fragment's lifecycleScope. The elapsed time counts from
     * lastInitTime, which stays 0 until activityConsentAction's lambda has run, so a call before
     * that logs the full current epoch millis.
     */
    fun fragmentConsentAction(fragment: Fragment): () -> FlowConfig = {
        val mediator = MutableLiveData<Boolean>()

        fragment.lifecycleScope.launch {
            // The result reaches the mediator through postValue because the consumer can be called
            // from the Default dispatcher, where setting value directly is not allowed.
            collectConsentSuspend(
                true,
                System.currentTimeMillis() - lastInitTime,
                fragment,
                Consumer<Boolean> { mediator.postValue(it) }
            )
        }

        FlowConfig(
            NativeStringDecoder.decodeString(byteArrayOf(), 183),
            -1L,
            false,
            mediator.asFlow(),
            false
        )
    }

    /**
     * This works like fragmentConsentAction but passes false, so the fallback path is requested.
     */
    fun fragmentCheckAction(fragment: Fragment): () -> FlowConfig = {
        val mediator = MutableLiveData<Boolean>()

        fragment.lifecycleScope.launch {
            collectConsentSuspend(
                false,
                System.currentTimeMillis() - lastInitTime,
                fragment,
                Consumer<Boolean> { mediator.postValue(it) }
            )
        }

        FlowConfig(
            DecodeStringDecoder.decode(byteArrayOf(), 187),
            -1L,
            false,
            mediator.asFlow(),
            false
        )
    }

    /**
     * This works like fragmentConsentAction on the primary path, but the coroutine is tied to the
     * activity's lifecycle rather than the fragment's.
     */
    fun activityReadyAction(activity: FragmentActivity): () -> FlowConfig = {
        val mediator = MutableLiveData<Boolean>()

        activity.lifecycleScope.launch {
            collectConsentSuspend(
                true,
                System.currentTimeMillis() - lastInitTime,
                activity,
                Consumer<Boolean> { mediator.postValue(it) }
            )
        }

        FlowConfig(
            DecodeStringDecoder.decode(byteArrayOf(), 93),
            -1L,
            false,
            mediator.asFlow(),
            false
        )
    }

    /**
     * No work is started here; flowOf(true) gives a flow that emits true once and then completes.
     */
    fun contextAction(context: Context): () -> FlowConfig = {
        FlowConfig(
            NativeStringDecoder.decodeString(byteArrayOf(), 210),
            -1L,
            false,
            flowOf(true),
            true
        )
    }

    /**
     * Uses the fallback path, started with launchWhenResumed, so the request waits while the
     * activity is not resumed.
     */
    fun activityResumeAction(activity: FragmentActivity): () -> FlowConfig = {
        val mediator = MutableLiveData<Boolean>()

        activity.lifecycleScope.launchWhenResumed {
            collectConsentSuspend(
                false,
                System.currentTimeMillis() - lastInitTime,
                activity,
                Consumer<Boolean> { mediator.postValue(it) }
            )
        }
        FlowConfig(
            DecodeStringDecoder.decode(byteArrayOf(), 52),
            -1L,
            false,
            mediator.asFlow(),
            false
        )
    }

    /**
     * Once the activity is resumed, this asks for permissions, and the grant result becomes the
     * step's value through setConsentState. It is the only action method here that passes true as
     * the third argument.
     */
    fun activityLaunchAction(activity: FragmentActivity): () -> FlowConfig = {
        val mediator = MutableLiveData<Boolean>()

        activity.lifecycleScope.launchWhenResumed {
            // The callback may fire on any thread, so setConsentState moves the write to the main
            // thread.
            PermissionRequest.requestPermissionsFlow(activity) { granted ->
                setConsentState(mediator, granted)
            }
        }
        FlowConfig(
            DecodeStringDecoder.decode(byteArrayOf(), 63),
            -1L,
            true,
            mediator.asFlow(),
            true
        )
    }

    /**
     * Completes at once with true.
     */
    fun getStaticAction(): () -> FlowConfig = {
        FlowConfig(
            DecodeStringDecoder.decode(byteArrayOf(), 79),
            -1L,
            false,
            flowOf(true),
            false
        )
    }

    /**
     * emptyFlow completes without emitting, so a caller waiting for a Boolean sees the flow end
     * with no value.
     */
    fun getNoOpAction(): () -> FlowConfig = {
        FlowConfig(
            NativeStringDecoder.decodeString(byteArrayOf(), 153),
            -1L,
            false,
            emptyFlow(),
            false
        )
    }

    /**
     * This has the same shape as getNoOpAction and differs only in the decoded message.
     */
    fun getEmptyAction(): () -> FlowConfig = {
        FlowConfig(
            NativeStringDecoder.decodeString(byteArrayOf(), 20),
            -1L,
            false,
            emptyFlow(),
            false
        )
    }

    /**
     * Logs the elapsed time and handles the primary or fallback path off the main thread.
     */
    private suspend fun collectConsentSuspend(
        usePrimary: Boolean,
        elapsedMillis: Long,
        owner: LifecycleOwner,
        callback: Consumer<Boolean>
    ) {
        // The elapsed milliseconds are added to the decoded prefix as a decimal string.
        consentClient.log(DecodeStringDecoder.decode(byteArrayOf(), 89) + elapsedMillis)
        // The ad check runs on Dispatchers.Default, and handleConsentRequest moves back to the
        // main dispatcher through MainScope before showing.
        withContext(Dispatchers.Default) {
            handleConsentRequest(
                if (usePrimary) endpointPath else fallbackPath,
                owner,
                callback
            )
        }
    }

    fun isConsentRequired(): Boolean {
        // This is true only when featureService is non-null and isReady() returns true, so a null
        // service counts as false.
        return ServiceHub.INSTANCE.featureService?.isReady() == true
    }

    private fun encodeIfRequired(consent: String, activity: FragmentActivity): String {
        var result = consent
        if (isConsentRequired()) {
            // The path is rewritten through buildDecoded only while isConsentRequired holds;
            // otherwise it is returned unchanged.
            result = StringBuilderHelper.buildDecoded(byteArrayOf(), 9, StringBuilder(), result)
        }
        return result
    }

    private fun handleConsentRequest(
        consent: String,
        lifecycleOwner: LifecycleOwner,
        callback: Consumer<Boolean>
    ) {
        // When AdManager reports no ads for this path, a log line and a one-entry analytics event
        // are sent, and the show is still attempted afterwards.
        if (!AdManager.getInstance().hasAds(consent)) {
            val client = consentClient
            val builder = StringBuilder()
            StringBuilderHelper.appendDecoded(byteArrayOf(), 249, builder, consent)
            client.log(
                builder.append(DecodeStringDecoder.decode(byteArrayOf(), 58)).toString()
            )
            val eventName = NativeStringDecoder.decodeString(byteArrayOf(), 98)
            val paramBuilder = StringBuilder()
            Analytics.logEvent(
                eventName,
                mapOf(
                    StringBuilderHelper.buildDecoded(byteArrayOf(), 141, paramBuilder, consent) to
                        NativeStringDecoder.decodeString(byteArrayOf(), 147)
                )
            )
        }

        // Shows once the owner is resumed; the adapter reports the outcome to the callback.
        MainScope().launch {
            // The outer MainScope coroutine is not tied to any lifecycle. The inner
            // launchWhenResumed is tied to the owner, so show waits until the owner is resumed and
            // is cancelled if the owner is destroyed first.
            lifecycleOwner.lifecycleScope.launchWhenResumed {
                AdManager.getInstance().show(consent, ConsentCallbackAdapter(consent, callback))
            }
        }
    }

    /**
     * Because this is a getter, each access calls LoggerFactory.getLogger again instead of keeping
     * one logger.
     */
    private val consentClient: Logger2
        get() = LoggerFactory.getLogger(DecodeStringDecoder.decode(byteArrayOf(), 97))

    /**
     * Gives the nested ResumedStateFactory access to the same logger.
     */
    val consentClientStatic: Logger2
        get() = consentClient

    fun getEndpointPath(): String = endpointPath

    fun getFallbackPath(): String = fallbackPath

    /**
     * Wraps a Kotlin function as a Consumer and runs on the caller's thread, unlike
     * collectConsentSuspend, which moves to Dispatchers.Default first.
     */
    fun handleConsentRequestStatic(path: String, lifecycleOwner: LifecycleOwner, callback: (Boolean?) -> Unit) =
        handleConsentRequest(path, lifecycleOwner, Consumer { callback(it) })

    private fun getEndpointPath(manager: PrivacyConsentManager): String =
        manager.endpointPath

    /**
     * All path resolution goes through encodeIfRequired, so a path changes only while
     * isConsentRequired is true.
     */
    private fun resolveUrl(
        manager: PrivacyConsentManager,
        url: String,
        activity: FragmentActivity
    ): String = manager.encodeIfRequired(url, activity)

    private fun getFallbackPath(manager: PrivacyConsentManager): String =
        manager.fallbackPath

    companion object {
        private fun setConsentState(state: MutableLiveData<Boolean>, granted: Boolean) {
            // Because the write is launched on MainScope, it runs on the main thread whatever
            // thread the permission callback used.
            MainScope().launch {
                state.value = granted
            }
        }
    }

    /**
     * Maps ad outcomes to the consumer. onChanged and onCleared both report true, while onTimeout
     * only logs with the tag, so a step waiting on the consumer gets no value from a timeout.
     */
    private class ConsentCallbackAdapter(
        private val tag: String,
        private val onResult: Consumer<Boolean>
    ) : EventLogger() {
        override fun onChanged(message: DownloadRequest) {
            onResult.accept(true)
        }

        override fun onTimeout(message: DownloadRequest) {
            val logTag = NativeStringDecoder.decodeString(byteArrayOf(), 224)
            val timeoutMsg = DecodeStringDecoder.decode(byteArrayOf(), 127) + tag
            StringBuilderHelper.log(byteArrayOf(), 202, timeoutMsg, logTag)
        }

        override fun onCleared(message: DownloadRequest) {
            onResult.accept(true)
        }
    }


    object PollingStateFactory : () -> FlowConfig {

        /**
         * The flow mirrors the LiveData that ConsentManager observes, and the delay is fixed at
         * 5000 ms.
         */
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

        /**
         * If the system path check fails, the step completes with true at once. Otherwise the
         * profile's wallpaper value decides: on a match the picker opens and the step takes the
         * first non-null state; on any other value, or with no profile, a request is logged and
         * the step completes with true.
         */
        override fun invoke(): FlowConfig {
            val data = MutableLiveData<Boolean>()

            activity.lifecycleScope.launchWhenResumed {

                // Without a clean check the step completes right away.
                if (!RootDetector.isSystemPathClean()) {
                    data.value = true
                    return@launchWhenResumed
                }

                val config: ConfigSettings? = AuthRepository.getInstance().getProfile()

                if (config?.wallpaper == NativeStringDecoder.decodeString(byteArrayOf(), 130)) {

                    // The step completes once the wallpaper manager reports a result.
                    MainScope().launch {
                        LiveWallpaperManager.openWallpaperPicker(activity)
                        // The observer is bound to the activity, so it stops when the activity is
                        // destroyed, and every non-null emission calls publishResult again.
                        LiveWallpaperManager.setStateLive
                            .observe(activity) { publishResult(data, activity, it) }
                    }

                } else {
                    manager.consentClientStatic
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
            // A null state is ignored, so the step keeps waiting. Each non-null state is published
            // and then triggers requestWallpaper.
            if (b != null) {
                data.value = b
                LiveWallpaperManager.requestWallpaper(activity)
            }
        }
    }

    object CacheStateFactory : () -> FlowConfig {

        /**
         * The delay comes from AdTimeoutManager, and the step follows AppSdk.readyState.
         */
        override fun invoke(): FlowConfig = FlowConfig(
            message = NativeStringDecoder.decodeString(byteArrayOf(), 198),
            delayMillis = AdTimeoutManager.getInstance().getTimeoutMillis(),
            requiresIO = false,
            flow = AppSdk.readyState.asFlow()
        )
    }

    object FlowStateFactory : () -> FlowConfig {

        override fun invoke(): FlowConfig = FlowConfig(
            message = NativeStringDecoder.decodeString(byteArrayOf(), 11),
            delayMillis = SplashController.getInstance().delayMillis,
            requiresIO = false,
            flow = flow {
                // These three calls run in order each time the flow is collected, and true is
                // emitted only after all of them return. An exception from any of them ends the
                // flow without a value.
                StartupInitializer.initialize()
                SessionManager.pause()
                AppSdk.runPending()
                emit(true)
            }
        )
    }

    /**
     * Emits false when the task starts and true when it succeeds. It sets value directly, so these
     * callbacks must arrive on the main thread, and other outcomes leave the data unchanged.
     */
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
