/*
 * AppSdk is one process-wide object that holds the active AppConfig, runs the SDK's one-time
 * startup and tracks activity lifecycle. Startup can take two steps: preInit stores the config,
 * registers it and the lifecycle callbacks, and saves a Runnable; runPendingInit later runs that
 * Runnable, which calls init. init can also be called directly, and it only does its work the
 * first time. Most getters read whichever config was set last. The first launch time and the
 * source channel are saved under keys built by launchTimeKey and channelKey, and a nested
 * ActivityTracker counts created, started and resumed activities for the rest of the SDK.
 */
package app.recents

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.NetworkType
import com.Oo.oo.OOoO.NativeStringDecoder
import com.qq.e.base.IInApp
import app.main.core.feature.consent.ConsentManager
import app.cache3.CacheManager
import app.deviceinfo.ConfigHolder
import app.base.common.storage.db.core.DatabaseHolder
import app.sync.retry.TaskWorker
import app.coroutine.tasks.AppSettings.instance as AppSettings
import app.binding4.AppStore
import app.cache3.KvEntity as KeyValueEntry
import app.device2.AppContextHolder
import app.common.lib.base.ui.RecentsListener
import app.common.lib.base.util.log.LogUtil
import app.common.lib.base.util.network.ConnectivityListener
import app.guard.strings.codec.impl.StringDecoder
import app.guard.text.append.StringAppender
import app.downloader.holder.AppEvent as AppConfig
import app.recents.Analytics as AnalyticsLogger
import app.sdk.core.config.ConfigRegistry
import app.device.info.DeviceInfoProvider
import app.sdk.core.recents.analytics.AnalyticsTracker
import app.auth.session.state.AuthRepository
import app.sdk.core.recents.bootstrap.SdkBootstrap
import app.main.core.feature.device.info.DeviceInfoProvider as DefaultDeviceInfo
import app.sdk.core.recents.events.AppEventLogger
import app.sdk.core.recents.events.EngagementManager
import app.sdk.core.recents.flags.FeatureFlags
import app.sdk.core.recents.listener.ActivityListener
import app.sdk.core.recents.login.LoginManager
import app.sdk.core.recents.reflect.ReflectHelper
import app.config.sync.ConfigSync
import app.dailyreset.DateFormatter
import app.sdk.core.recents.tasks.workers.AppStoreHelper
import app.session.check.ScheduleTracker
import app.session.check.SessionCheckTask
import app.sdk.core.services.ServiceRegistry
import app.sdk.core.services.ads.AdModule
import app.sdk.core.services.push.PushModule
import app.sdk.core.services.stats.StatsModule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("unused")
object AppSdk {

    /**
     * Written only inside the synchronized block in init, so only the first init call runs the
     * startup sequence. It is volatile because isInitialized reads it without the lock.
     */
    @Volatile
    private var initialized = false
    /**
     * Starts as a default device-info object. Getters called before preInit or init read this
     * default, not the caller's config.
     */
    private var config: AppConfig = DefaultDeviceInfo()
    /**
     * Called once inside init, and only if it was set before init ran. Setting it afterwards has
     * no effect on a startup that has already happened.
     */
    private var initializer: Initializer? = null
    /**
     * Set by preInit and cleared at the start of init. After a direct init call, runPendingInit
     * therefore finds null and only logs a warning.
     */
    private var pendingAction: Runnable? = null
    /**
     * One ActivityTracker is created on first use, and the same instance is registered for
     * lifecycle callbacks and returned by getLifecycle.
     */
    private val trackerLazy = lazy { ActivityTracker() }
    private val configLazy = lazy { ConfigSync }
    /**
     * A separate object from the ActivityTracker. Listeners passed to addActivityListener and
     * removeActivityListener go here, and setKeepScreenOn goes through it.
     */
    private var trackerHolder: RecentsController = RecentsController()
    /**
     * Becomes true near the end of the first init. Because postValue is used, observers get the
     * value on the main thread some time after init returns.
     */
    private val initializedLive = MutableLiveData(false)
    /**
     * Computed once, from the config current at the first getAppName call. If the config is
     * replaced later, the old name stays cached. appVersionLazy below works the same way.
     */
    private val appNameLazy = lazy { currentConfig().getAppName() }
    private val appVersionLazy = lazy { currentConfig().getAppVersion() }
    /**
     * -1 means not yet computed. After channelSuffixFlag runs it holds 1 or 0 and is never
     * computed again.
     */
    private var cachedCheck: Int = -1
    @JvmField
    val LOG_TAG: String = NativeStringDecoder.decode(byteArrayOf(), 148)

    @JvmField
    val instance: AppSdk = this

    val channel: String
        @JvmName("channelValue") get() = getChannel()

    val packageName: String
        @JvmName("packageNameValue") get() = getPackageName()

    val readyState: LiveData<Boolean>
        @JvmName("readyStateValue") get() = initializedLive

    fun getReadyState(): LiveData<Boolean> = initializedLive

    fun initialize(context: Context, sdkConfig: AppConfig, source: String) = init(context, sdkConfig, source)

    fun initializeSdk(context: Context, sdkConfig: AppConfig, source: String) = preInit(context, sdkConfig, source)

    fun runPending() = runPendingInit()

    fun warmUp() = warmUpServices()

    /**
     * True while at least one activity is between onActivityStarted and onActivityStopped.
     */
    fun isForeground(): Boolean = tracker().hasStartedActivity()

    fun isSdkInitialized(): Boolean = isInitialized()

    fun isSdkReady(): Boolean = isInitialized()

    /**
     * Forwards the value to the analytics logger only when the feature flag is on. The flag
     * defaults to false when it is not set.
     */
    fun reportIfEnabled(value: String) {
        if (FeatureFlags.isEnabled(
                NativeStringDecoder.decode(byteArrayOf(), 153),
                false
            )
        ) {
            AnalyticsLogger.sendMessage(value)
        }
    }

    fun logger(): LogUtil.TagLogger {
        return LogUtil.tagged(NativeStringDecoder.decode(byteArrayOf(), 153))
    }

    fun getSettingValue(s: String): String {
        return config.getSettingValue(s)
    }

    fun getSdkConfig(): AppConfig {
        return config
    }

    @JvmStatic
    fun currentConfig(): AppConfig {
        return config
    }

    /**
     * Reads the channel value that recordLaunch saves in AppSettings under channelKey.
     */
    fun getStoredSource(): String {
        return AppSettings.getString(channelKey())
    }

    @JvmStatic
    fun init(context: Context, sdkConfig: AppConfig) {
        init(context, sdkConfig, "")
    }

    fun getAppId(): String {
        return config.getAppId()
    }

    fun getBuildNumber(): Int {
        return config.getBuildNumber()
    }

    fun getAppVersion(): String {
        return appVersionLazy.value
    }

    fun getPackageName(): String {
        return config.getPackageName()
    }

    fun getVersionCode(): Int {
        return config.getVersionCode()
    }

    fun getManufacturer(): String {
        return config.getManufacturer()
    }

    fun getDeviceId(): String {
        // A null device id from the config comes back as an empty string.
        return config.getDeviceId().orEmpty()
    }

    fun getUserId(): String {
        return config.getUserId()
    }

    fun getSecondarySetting(): String {
        return config.getSettingValue(NativeStringDecoder.decode(byteArrayOf(), 116))
    }

    fun getPrimarySetting(): String {
        return config.getSettingValue(StringDecoder.decode(byteArrayOf(), 101))
    }

    fun getBrand(): String {
        return config.getBrand()
    }

    /**
     * Makes a static call, by reflection, with the application Context. If the result is not a
     * String, or the call throws, it returns "" and logs the exception message. The final value is
     * logged in every case.
     */
    fun readContextProperty(): String {
        var value = ""
        try {
            val result = ReflectHelper.onClass(StringDecoder.decode(byteArrayOf(), 7))
                .call(
                    StringDecoder.decode(byteArrayOf(), 186),
                    arrayOf<Class<*>>(Context::class.java),
                    arrayOf<Any?>(AppContextHolder.getContext())
                )
                .get()
            val text = result as? String
            if (text != null) {
                value = text
            }
        } catch (e: Exception) {
            LogUtil.logDebug(StringDecoder.decode(byteArrayOf(), 234) + e.message)
        }
        LogUtil.logDebug(StringDecoder.decode(byteArrayOf(), 128) + value)
        return value
    }

    fun setInitializer(initCallBack: Initializer) {
        this.initializer = initCallBack
    }

    /**
     * Calls a PackageManager method by reflection with this package's name. A result that is not a
     * String falls back to one decoded default, and any exception to another.
     */
    fun queryPackageManager(): String {
        return try {
            val result = ReflectHelper.on(AppContextHolder.getContext().packageManager)
                .call(NativeStringDecoder.decode(byteArrayOf(), 188), arrayOf<Any?>(getPackageName()))
                .get()
            (result as? String) ?: StringDecoder.decode(byteArrayOf(), 254)
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), 204)
        }
    }

    fun getSessionId(): String {
        return config.getSessionId()
    }

    /**
     * Does nothing when no activity has been resumed yet or the weakly held activity has been
     * collected.
     */
    fun setKeepScreenOn(keepOn: Boolean) {
        tracker().getCurrentActivity()?.let { it1 ->
            trackerHolder.setKeepScreenOn(it1, keepOn)
        }
    }

    private fun configSync(): ConfigSync {
        return configLazy.value
    }

    /**
     * Asynchronous read of the stored first-launch time, with 0 passed as the default.
     * getCachedFirstLaunchTime reads a synchronous copy of the same value.
     */
    fun getFirstLaunchTime(): Single<Long> {
        val key = launchTimeKey()
        return AppStore.dao().getCachedLaunch(key, 0L)
    }

    /**
     * Called only from init. The periodic ScheduleTracker job gets 60000 ms, and SessionCheckTask
     * gets 30000 ms and may only run while a network is connected.
     */
    private fun startBackgroundTasks() {
        DateFormatter.start()
        AuthRepository.getInstance().load()
        TaskWorker.schedule(ScheduleTracker::class.java, TimeUnit.SECONDS.toMillis(60))
        TaskWorker.enqueueTask(SessionCheckTask::class.java, TimeUnit.SECONDS.toMillis(30)) {
            it.setRequiredNetworkType(NetworkType.CONNECTED)
        }
        AnalyticsTracker.flush()
    }

    fun getOriginalChannel(): String {
        return config.getOriginalChannel()
    }

    /**
     * Returns at once. On GlobalScope it starts a forced session refresh and a conditional counter
     * increment side by side on the IO dispatcher. The outer coroutine then waits for both, but no
     * caller can wait on it.
     */
    fun refreshAsync() {
        GlobalScope.launch {
            val remote = launch {
                withContext(Dispatchers.IO) {
                    AuthRepository.getInstance().refreshSession(force = true)
                }
            }
            val localDefault = launch {
                withContext(Dispatchers.IO) {
                    if (AdContext.current().isLoggedIn()) {
                        AppStoreHelper.setCount(AppStoreHelper.getCount() + 1)
                    }
                }
            }
            remote.join()
            localDefault.join()
        }
    }

    fun isPrivacyAgreed(): Boolean {
        // A LiveData with no value yet counts as not agreed.
        val value = getPrivacyAgreedLive().value
        return value ?: false
    }

    fun getPrivacyAgreedLive(): LiveData<Boolean> {
        return config.getPrivacyAgreedLive()
    }

    /**
     * The launch-time read uses -1 as its default, so a launch that was never recorded is sent
     * down the first-launch branch of checkFirstLaunch. The subscription is not kept. The channel
     * is written only when it differs from the stored one, which avoids rewriting the same value
     * on every start.
     */
    private fun recordLaunch(context: Context, source: String) {
        val launchKey = launchTimeKey()
        AppStore.dao().getCachedLaunch(launchKey, -1L)
            .flatMapCompletable { storedTime -> checkFirstLaunch(launchKey, storedTime) }
            .subscribeBy {  }
        val key = channelKey()
        val prefs = AppSettings
        val storedChannel = prefs.getString(key)
        if (storedChannel != source) {
            prefs.putString(key, source)
        }
    }

    /**
     * Example: storedTime 5000 is above 1000, so the launch is only logged and the method
     * completes. storedTime -1 (nothing stored) or 0 takes the else branch: it saves the current
     * time both in AppSettings and through the dao, and fires the first-launch analytics event.
     */
    private fun checkFirstLaunch(key: String, storedTime: Long): CompletableSource {
        val completable: Completable
        // A stored time above 1000 means the launch was already recorded
        if (storedTime > 1000L) {
            val log = logger()
            val builder = StringBuilder()
            StringAppender.appendPrefixed(byteArrayOf(), 114, builder, key)
            log.debug(builder.append(StringDecoder.decode(byteArrayOf(), 9)).append(storedTime).toString())
            completable = Completable.complete()
        } else {
            val now = System.currentTimeMillis()
            val log = logger()
            val builder = StringBuilder()
            StringAppender.appendLabeled(byteArrayOf(), 232, builder, key)
            log.info(builder.append(NativeStringDecoder.decode(byteArrayOf(), 18)).append(now).toString())
            AnalyticsTracker.trackFirstLaunch()
            // The AppSettings copy is what getCachedFirstLaunchTime reads. The dao save below
            // feeds getFirstLaunchTime.
            AppSettings.putLong(key, now)
            completable = AppStore.dao().saveLaunch(key, now).flatMapCompletable(::completeSaved)
        }
        return completable
    }

    /**
     * The same three-part key is used by recordLaunch, getFirstLaunchTime and
     * getCachedFirstLaunchTime. They must agree, or the first launch would be recorded again.
     */
    private fun launchTimeKey(): String {
        return AppStore.buildKey(
            StringDecoder.decode(byteArrayOf(), 115),
            NativeStringDecoder.decode(byteArrayOf(), 101),
            StringDecoder.decode(byteArrayOf(), 74)
        )
    }

    private fun channelKey(): String {
        return AppStore.buildKey(
            NativeStringDecoder.decode(byteArrayOf(), 176),
            StringDecoder.decode(byteArrayOf(), 198),
            StringDecoder.decode(byteArrayOf(), 206)
        )
    }

    fun getAppName(): String {
        return appNameLazy.value
    }

    fun getConfigHolder(): ConfigHolder {
        return DatabaseHolder.getInstance().getConfigHolder()
    }

    /**
     * Unregistering first means preInit and init can both call this and the tracker is still
     * registered only once. Without it, every lifecycle event would be counted twice.
     */
    fun registerLifecycle(application: Application) {
        application.unregisterActivityLifecycleCallbacks(tracker())
        application.registerActivityLifecycleCallbacks(tracker())
    }

    private fun completeSaved(entry: KeyValueEntry): CompletableSource {
        return Completable.complete()
    }

    /**
     * The suffix check runs once, against the channel current at that moment. It is not re-run if
     * the config changes later.
     */
    private fun channelSuffixFlag(): Int {
        if (cachedCheck == -1) {
            cachedCheck = if (getChannel().endsWith(
                    NativeStringDecoder.decode(byteArrayOf(), 249),
                    ignoreCase = true
                )
            ) 1 else 0
        }
        return cachedCheck
    }

    private fun tracker(): ActivityTracker {
        return trackerLazy.value
    }

    fun getLifecycle(): AppLifecycle {
        return tracker()
    }

    private fun bindConfig() {
        SdkBootstrap.bind(config)
    }

    /**
     * Looks up three services by name. A service that is not registered (null) is skipped. It runs
     * at the end of init and can also be called on its own through warmUp.
     */
    private fun warmUpServices() {
        val registry = ServiceRegistry
        (registry.getService(
            NativeStringDecoder.decode(byteArrayOf(), 102)) as PushModule?)?.warmUp()
        (registry.getService(
            StringDecoder.decode(byteArrayOf(), 95)) as AdModule?)?.warmUp()
        (registry.getService(
            NativeStringDecoder.decode(byteArrayOf(), 147)) as StatsModule?)?.warmUp()
    }

    fun getOaid(): String {
        return config.getOaid().orEmpty()
    }

    fun getInitializedLive(): MutableLiveData<Boolean> {
        return initializedLive
    }

    /**
     * Returns 0 when no first launch has been saved in AppSettings.
     */
    fun getCachedFirstLaunchTime(): Long {
        val key = launchTimeKey()
        return AppSettings.getLong(key, 0L)
    }

    fun getChannel(): String {
        return config.getChannel()
    }

    fun hasChannelSuffix(): Boolean {
        return channelSuffixFlag() == 1
    }

    fun addActivityListener(s: ActivityListener) {
        trackerHolder.addListener(s)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun getCacheManager(): CacheManager {
        return DatabaseHolder.getInstance().getCacheManager()
    }

    /**
     * A login state whose value is null counts as logged out. Both the raw state and the result
     * are logged.
     */
    fun isLoggedIn(): Boolean {
        val prefix = NativeStringDecoder.decode(byteArrayOf(), 201)
        val login = LoginManager
        LogUtil.logDebug(prefix + login.getLoginState().value.toString())
        val result = login.getLoginState().value == true
        LogUtil.logDebug(NativeStringDecoder.decode(byteArrayOf(), 193) + result)
        return result
    }

    fun removeActivityListener(s: ActivityListener) {
        trackerHolder.removeListener(s)
    }

    @JvmStatic
    fun preInit(context: Context, sdkConfig: AppConfig, source: String) {
        val application = context.applicationContext as Application
        logger().info(StringDecoder.decode(byteArrayOf(), 140))
        synchronized(this) {
            config = sdkConfig
            ConfigRegistry.register(config)
            registerLifecycle(application)
            // Full initialization runs later through runPendingInit()
            pendingAction = Runnable { init(application, sdkConfig, source) }
        }
    }

    @JvmStatic
    fun init(context: Context, sdkConfig: AppConfig, source: String) {
        val application = context.applicationContext as Application
        // Cleared outside the lock, so even a call that does nothing drops a pending preInit
        // action.
        pendingAction = null
        synchronized(this) {
            if (!initialized) {
                initialized = true
                config = sdkConfig
                val analytics = AnalyticsTracker
                analytics.beforeInit()
                config.init(application)
                ConfigRegistry.register(config)
                bindConfig()
                analytics.afterInit()
                ConnectivityListener.register(context)
                logger().info(StringDecoder.decode(byteArrayOf(), 200) + queryPackageManager())
                if (initializer != null) {
                    initializer!!.init()
                }
                LoginManager.start()
                startBackgroundTasks()
                registerLifecycle(application)
                recordLaunch(context, source)
                initializedLive.postValue(true)
                SdkBootstrap.start()
                EngagementManager.refresh()
                warmUpServices()
                AdContext.start()
            }
        }
    }

    @JvmStatic
    fun runPendingInit() {
        val action = pendingAction
        if (action == null) {
            logger().warn(StringDecoder.decode(byteArrayOf(), 2))
            return
        }
        logger().info(StringDecoder.decode(byteArrayOf(), 229))
        action.run()
    }

    fun prepare() {
    }

    /**
     * Receives the lifecycle callbacks for every activity in the application. It keeps counters
     * that the rest of the SDK reads through AppLifecycle, and it passes created, resumed and
     * paused events on to the current config.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks, AppLifecycle {
        /**
         * Held weakly, so the tracker does not keep a finished activity alive. It is null until
         * the first resume.
         */
        private var currentActivity: WeakReference<Activity>? = null
        /**
         * Mirrors resumedCount. It is set with setValue, which works because lifecycle callbacks
         * arrive on the main thread.
         */
        private val resumedCountLive = MutableLiveData<Int>()
        private val activityCount = AtomicInteger()
        /**
         * Counts only live activities that implement RecentsListener. It goes up on create and
         * down on destroy, just like activityCount.
         */
        private val subActivityCount = AtomicInteger()
        private val resumedCount = AtomicInteger()
        /**
         * The time of the most recent onActivityPaused, or 0 if no activity has paused yet.
         */
        private var lastPausedTime: Long = 0
        private val startedCount = AtomicInteger()

        init {
            // Observes for as long as the tracker lives and is never removed. It only reports when
            // the consent value turns true.
            ConsentManager.getInstance().consentLiveData.observeForever(::onVisibilityChanged)
        }

        private fun onVisibilityChanged(visibility: Boolean) {
            if (visibility) {
                AppSdk.reportIfEnabled(NativeStringDecoder.decode(byteArrayOf(), 180))
            }
        }

        override fun getSubActivityCount(): Int {
            return subActivityCount.get()
        }

        override fun getResumedCountLive(): LiveData<Int> {
            return resumedCountLive
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun getCurrentActivity(): Activity? {
            return currentActivity?.get()
        }

        /**
         * Records the pause time and lowers the resumed count. Going from one resumed activity to
         * zero posts 0 to resumedCountLive.
         */
        override fun onActivityPaused(activity: Activity) {
            AppSdk.currentConfig().onActivityPaused(activity)
            lastPausedTime = System.currentTimeMillis()
            val count = resumedCount.decrementAndGet()
            resumedCountLive.value = count
        }

        override fun hasStartedActivity(): Boolean {
            return startedCount.get() > 0
        }

        override fun getActivityCount(): Int {
            return activityCount.get()
        }

        /**
         * Turns on FLAG_SECURE for the window when the device setting returns 1. It counts every
         * activity, adds to the sub-activity count and logs an event for RecentsListener
         * activities, and raises the logger level by one for each IInApp activity.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val settings = DeviceInfoProvider
            if (settings.getInt(activity, StringDecoder.decode(byteArrayOf(), 85)) == 1) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            activityCount.incrementAndGet()
            if (activity is RecentsListener) {
                AnalyticsLogger.logEvent(
                    StringDecoder.decode(byteArrayOf(), 109),
                    mapOf(StringDecoder.decode(byteArrayOf(), 57) to NativeStringDecoder.decode(byteArrayOf(), 136))
                )
                subActivityCount.incrementAndGet()
                AppEventLogger.logAppEvent()
            }
            AppSdk.currentConfig().onActivityCreated(activity)
            val message = StringDecoder.decode(byteArrayOf(), 168) + activityCount.get()
            LogUtil.logInfo(message)
            if (activity is IInApp) {
                AppEventLogger.setLevel(AppEventLogger.getCount() + 1)
            }
            AppSdk.reportIfEnabled(NativeStringDecoder.decode(byteArrayOf(), 58))
        }

        override fun getLastPausedTime(): Long {
            return lastPausedTime
        }

        override fun getResumedCount(): Int {
            return resumedCount.get()
        }

        override fun onActivityStopped(activity: Activity) {
            // Goes with onActivityStarted. hasStartedActivity is true only while this count is
            // above 0.
            startedCount.decrementAndGet()
        }

        /**
         * Mirrors onActivityCreated, so RecentsListener activities are taken off both counters.
         */
        override fun onActivityDestroyed(activity: Activity) {
            activityCount.decrementAndGet()
            if (activity is RecentsListener) {
                subActivityCount.decrementAndGet()
            }
            val message = StringDecoder.decode(byteArrayOf(), 58) + activityCount.get()
            LogUtil.logInfo(message)
        }

        override fun onActivityResumed(activity: Activity) {
            AppSdk.currentConfig().onActivityResumed(activity)
            // A new weak reference replaces the old one on every resume, so it always points to
            // the most recently resumed activity.
            currentActivity = WeakReference<Activity>(activity)
            val count = resumedCount.incrementAndGet()
            resumedCountLive.value = count
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }
    }

    /**
     * Each read makes a new wrapper around the config current at that moment. If the config is
     * replaced later, an existing wrapper keeps reading the old one.
     */
    val configObject: ConfigObject
        get() = ConfigObject(config)

    @JvmName("configObjectValue") fun getConfigObject(): ConfigObject = configObject

    fun deviceInfo(): AppConfig = config

    fun applyState(state: Boolean) {
        // Maps true to level 1 and false to level 0 on the current config.
        config.setLevel(if (state) 1 else 0)
    }

    fun channelName(): String = getChannel()

    /**
     * Returns the same asynchronous first-launch time as getFirstLaunchTime. getCachedLaunchCount
     * below does too.
     */
    val cachedLaunchTime: Single<Long>
        get() = getFirstLaunchTime()

    fun getCachedLaunchCount(): Single<Long> = getFirstLaunchTime()

    fun deviceIdentity(): Identity = Identity(config)

    fun getStoredSetting(): String = getStoredSource()

    fun getAnalyticsStore(): String = readContextProperty()

    val parentId: String
        get() = getOriginalChannel()

    val sdkChannel: String
        get() = getChannel()

    fun getAdvertisingId(): String = getOaid()

    /**
     * Reads the two ids on every call from the config it was built with.
     */
    class Identity(private val source: AppConfig) {
        fun primaryId(): String = source.getPrimaryId()
        fun secondaryId(): String = source.getSecondaryId()
    }

    /**
     * Read-only view over one config. Every property reads the config again when accessed, so
     * nothing is cached, and the null device id and OAID become empty strings.
     */
    class ConfigObject(private val source: AppConfig) {
        val appVersion: String get() = source.getAppVersion()
        val buildNumber: String get() = source.getBuildNumber().toString()
        val appId: String get() = source.getAppId()
        val appSecret: String get() = source.getPrimaryMetaValue()
        val appToken: String get() = source.getSecondaryMetaValue()
        val channel: String get() = source.getChannel()
        val deviceId: String get() = source.getDeviceId().orEmpty()
        val oaid: String get() = source.getOaid().orEmpty()
        /**
         * Taken from the OS build release string, not from the config.
         */
        val osVersion: String get() = android.os.Build.VERSION.RELEASE.orEmpty()
        val sdkVersion: String get() = source.getSdkVersion().toString()

        fun getString(key: String): String = source.getSettingValue(key)
    }

    /**
     * Callback set by setInitializer. init calls it at most once, after the config is bound and
     * before login and the background tasks start.
     */
    interface Initializer {
        fun init()
    }
}
