/*
 * Drives application startup for each process: subclasses supply lockConfig() and appEvent(), and
 * the base StartupInitializer calls these hooks. onStartup records the privacy agreement and sets
 * up permission, stats and logging. In the main process, onCompleted then initializes the SDK,
 * MMKV, HTTP, the first-launch time and activity tracking. runStartupTasks chooses a task set from
 * the lock state, and showStartupNotice settles notice and initializes ARouter. notice is read by
 * onCompleted but filled in by showStartupNotice, so the value the SDK receives depends on which
 * hook runs first; most steps are timed and logged through Logger2.
 */
package app.lifecycle3

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.utils.WorkTaskExecutor
import app.base2.StartupInitializer
import app.base.kit.foundation.tools.coroutine.launch
import net.jalvovia.client.HttpManager
import app.base.kit.foundation.tools.log.Logger2
import app.base.kit.foundation.tools.security.LockChecker
import app.downloader.holder.AppEvent
import app.recents.AppSdk
import app.core.common.sdk.PermissionRequest
import app.core.common.sdk.SdkEnvironment
import app.binding4.AppStore
import app.bridge2.LockConfig
import app.bridge2.RequestBuilder
import app.lock.policy.AppDelegate
import app.lock.policy.FeatureFlags
import app.lock.policy.LaunchPolicy
import app.core.common.service.provider.InstanceHolder
import app.router.engine.api.launcher.Router
import app.router.engine.api.launcher.RouterCore
import com.alibaba.android.arouter.utils.DefaultLogger as RouteLogger
import app.router.engine.api.logistics.RouteCenter
import app.stats.client.StatsClient
import app.stats.client.report.module.ModuleRegistry
import app.prefs.SharedPrefs
import app.bridge.LoggerProxy
import app.support.format.builder.StringBuilderHelper
import app.support.text.codec.string.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import com.tencent.mmkv.MMKV
import lib.logging.error.AdListener
import lib.logging.error.ErrorReporter

/**
 * nonNullApplication, used by every method below, is inherited from StartupInitializer rather than
 * declared here.
 */
abstract class BaseApplication(application: Application) : StartupInitializer(application), AppDelegate {
    /**
     * Stays false until onStartup copies lockConfig().isAgreed into it.
     */
    open var agreedToPrivacy: Boolean = false

    /**
     * Handed to ModuleRegistry in onStartup; being open, a subclass can supply its own name.
     */
    open val moduleName: String = NativeStringDecoder.decode(byteArrayOf(), 145)

    /**
     * 从当前的应用程序配置构造LockConfig。
     * 子类可以通过实现此方法来自定义配置。
     */
    abstract fun lockConfig(): LockConfig

    /**
     * 构造AppEvent。
     */
    abstract fun appEvent(): AppEvent

    //region Override functions

    open override fun createLaunchPolicy(): LaunchPolicy {
        // Builds a new DefaultLaunchPolicy on every call.
        return LaunchPolicy.DefaultLaunchPolicy()
    }

    open override fun channel(): String {
        return AppSdk.channel
    }

    override fun featureFlags(): FeatureFlags {
        return FeatureFlags.get()
    }

    override fun onStartup() {
        super.onStartup()

        // lockConfig() is called again in bindProvider, so an implementation runs once per call
        // site, not once per process.
        val lockConfig = lockConfig()

        // Cache privacy agreement state
        agreedToPrivacy = lockConfig.isAgreed

        // Initialize permission request manager
        PermissionRequest.setContextProvider { nonNullApplication }
        // The provider lambda reads nonNullApplication each time it is invoked instead of
        // capturing a context now.
        PermissionRequest.setAgreed(agreedToPrivacy)

        // The same debug flag is later copied to HttpManager, so stats and networking follow
        // PermissionRequest.isDebug.
        StatsClient.getInstance().setDebug(PermissionRequest.isDebug)
        ModuleRegistry.getInstance().setModuleName(moduleName)

        Logger2.init(StringDecoder.decode(byteArrayOf(), 157))
        // From here on, errors reported through ErrorReporter go to Logger2 via ExceptionLogger.
        ErrorReporter.listener = ExceptionLogger()
    }

    override fun onCompleted(processName: String, isSubProcess: Boolean) {
        // setDataDirectorySuffix only exists from API 28, where WebView in more than one process
        // needs a separate data directory for each.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageName = AppSdk.packageName
            // The main process is named after the package, so only other processes get a suffix.
            if (packageName != processName) {
                // Modify the default data directory for WebView
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Secondary processes stop here; everything below runs only in the main process.
        if (isSubProcess) {
            return
        }

        val sdkTask = StringDecoder.decode(byteArrayOf(), 146)
        // Timing pattern used throughout: take a start time, run the step, then log '[', the task
        // string, the elapsed milliseconds and a closing string under a tag.
        val sdkStart = System.currentTimeMillis()
        // Debug builds use initialize and release builds use initializeSdk; both receive notice as
        // it stands at this moment.
        if (SdkEnvironment.config.isDebug) {
            AppSdk.initialize(nonNullApplication, appEvent(), notice)
        } else {
            // 初始化SDK
            AppSdk.initializeSdk(nonNullApplication, appEvent(), notice)
        }
        val sdkElapsed = System.currentTimeMillis() - sdkStart
        val sdkTag = NativeStringDecoder.decode(byteArrayOf(), 31)
        val sdkLog = StringBuilder()
        sdkLog.append('[')
        sdkLog.append(sdkTask)
        StringBuilderHelper.appendNumber(byteArrayOf(), 174, sdkLog, sdkElapsed)
        Logger2.log(sdkTag, sdkLog.append(StringDecoder.decode(byteArrayOf(), 162)).toString())

        // Initialize MMKV (Tencent Fast KV)
        val rootDir = MMKV.getRootDir()
        // MMKV is only initialized when it has no root directory yet, so an earlier initialization
        // is not repeated.
        if (rootDir.isNullOrEmpty()) {
            MMKV.initialize(nonNullApplication)
            Logger2.info(StringDecoder.decode(byteArrayOf(), 11))
        } else {
            Logger2.info(StringDecoder.decode(byteArrayOf(), 241))
        }

        // Initialize network request encapsulation
        HttpManager.init(nonNullApplication)
        HttpManager.debugEnabled = PermissionRequest.isDebug

        if (!isSubProcess) {
            // Initialize the first launch time
            if (AdError2.observer.storeValue < 1000L) {
                AdError2.observer.storeValue = System.currentTimeMillis()
            }

            // The looked-up entry is not used here
            AppStore.get(NativeStringDecoder.decode(byteArrayOf(), 7))

            val warmUpTask = StringDecoder.decode(byteArrayOf(), 104)
            val warmUpStart = System.currentTimeMillis()
            // The warm-up is timed with the same pattern as the SDK initialization above.
            AppSdk.warmUp()
            val warmUpElapsed = System.currentTimeMillis() - warmUpStart
            val warmUpTag = NativeStringDecoder.decode(byteArrayOf(), 118)
            val warmUpLog = StringBuilder()
            warmUpLog.append('[')
            warmUpLog.append(warmUpTask)
            StringBuilderHelper.appendLong(byteArrayOf(), 131, warmUpLog, warmUpElapsed)
            Logger2.log(warmUpTag, warmUpLog.append(StringDecoder.decode(byteArrayOf(), 62)).toString())
        }

        // 注册全局活动生命周期监视器
        ActivityTracker.instance.register(nonNullApplication)

        // Runs in a coroutine, so onCompleted does not wait for it. The flag is written after
        // send, so if send throws, the flag stays unset and the event is tried again on the next
        // start.
        launch {
            // Send the event only once, then remember it
            if (!SharedPrefs.getBoolean(NativeStringDecoder.decode(byteArrayOf(), 220), false)) {
                LoggerProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 181))
                SharedPrefs.putBoolean(StringDecoder.decode(byteArrayOf(), 225), true)
            }
        }
    }

    override fun bindProvider() {
        val lockConfig = lockConfig()
        // Hands the subclass's lock configuration to the shared RequestBuilder.
        RequestBuilder.resolve().withProvider(lockConfig)
    }

    override fun runStartupTasks() {
        // Default tasks run in every case except one: no lock is required and an InstanceHolder is
        // stored. In that case the holder gets this object as its logger and setupTasks(null) runs
        // instead.
        if (!LockChecker.isLockRequired(nonNullApplication, LockChecker.shouldLock())) {
            val instanceHolder = AppStore.get(NativeStringDecoder.decode(byteArrayOf(), 4)) as InstanceHolder?
            if (instanceHolder == null) {
                startTasks(defaultTasks())
            } else {
                instanceHolder.setLogger(this)
                setupTasks(null)
            }
        } else {
            startTasks(defaultTasks())
        }

        // WorkManager.initialize throws if WorkManager was already initialized; the exception is
        // swallowed, so an existing configuration stays in place.
        try {
            val config = Configuration.Builder()
                .setTaskExecutor(WorkTaskExecutor())
                .build()
            WorkManager.initialize(nonNullApplication, config)
        } catch (ignore: Exception) { }

        val task = StringDecoder.decode(byteArrayOf(), 237)
        val start = System.currentTimeMillis()
        // Only the base class's startup tasks fall inside this timing window.
        super.runStartupTasks()
        val elapsed = System.currentTimeMillis() - start
        val tag = StringDecoder.decode(byteArrayOf(), 42)
        val log = StringBuilder()
        log.append('[')
        log.append(task)
        StringBuilderHelper.appendLong(byteArrayOf(), 115, log, elapsed)
        Logger2.log(tag, log.append(NativeStringDecoder.decode(byteArrayOf(), 74)).toString())
    }

    override fun attachBaseContext(base: Context?) {
        val task = StringDecoder.decode(byteArrayOf(), 92)
        val start = System.currentTimeMillis()
        // Times the base class's attachBaseContext and logs the result.
        super.attachBaseContext(base)
        val elapsed = System.currentTimeMillis() - start
        val tag = NativeStringDecoder.decode(byteArrayOf(), 58)
        val log = StringBuilder()
        log.append('[')
        log.append(task)
        StringBuilderHelper.appendLong(byteArrayOf(), 61, log, elapsed)
        Logger2.log(tag, log.append(StringDecoder.decode(byteArrayOf(), 80)).toString())
    }

    /**
     * Routes ErrorReporter callbacks into Logger2.
     */
    class ExceptionLogger : AdListener {
        override fun e(message: String?, e: Exception?) {
            // A null message is replaced by a fixed fallback string; the exception, possibly null,
            // is passed to logException with its own label.
            val msg = message ?: NativeStringDecoder.decode(byteArrayOf(), 250)
            Logger2.error(msg)
            Logger2.logException(e, NativeStringDecoder.decode(byteArrayOf(), 149))
        }
    }

    //endregion

    open var notice: String = ""

    /**
     * When a lock is required, this returns at once, skipping the notice fallback, the preference
     * reset and ARouter initialization.
     */
    override fun showStartupNotice() {
        if (LockChecker.isLockRequired(nonNullApplication, LockChecker.shouldLock())) {
            return
        }
        // Fallback chain: the subclass's value, then string resource x0d, then a built-in
        // constant; each step applies only while notice is still empty.
        if (this.notice.isEmpty()) {
            notice = nonNullApplication.getString(R.string.x0d)
        }
        if (this.notice.isEmpty()) {
            notice = NativeStringDecoder.decode(byteArrayOf(), 226)
        }

        val noticeTask = StringDecoder.decode(byteArrayOf(), 19)
        val noticeStart = System.currentTimeMillis()
        val cachedToken = AppSdk.getStoredSource()
        // A changed value resets the stored preferences
        if (cachedToken != notice) {
            val message = StringBuilder()
            StringBuilderHelper.appendString(byteArrayOf(), 183, message, cachedToken)
            Logger2.info(message.append(StringDecoder.decode(byteArrayOf(), 49)).append(notice).toString())
            nonNullApplication
                .getSharedPreferences(StringDecoder.decode(byteArrayOf(), 35), 0).edit()
                .putString(StringDecoder.decode(byteArrayOf(), 154), "")
                .putInt(StringDecoder.decode(byteArrayOf(), 128), 0).clear()
                .apply()
        }
        val noticeElapsed = System.currentTimeMillis() - noticeStart
        val noticeTag = NativeStringDecoder.decode(byteArrayOf(), 221)
        val noticeLog = StringBuilder()
        noticeLog.append('[')
        noticeLog.append(noticeTask)
        StringBuilderHelper.appendLong(byteArrayOf(), 181, noticeLog, noticeElapsed)
        Logger2.log(noticeTag, noticeLog.append(NativeStringDecoder.decode(byteArrayOf(), 79)).toString())

        val routerTask = NativeStringDecoder.decode(byteArrayOf(), 141)
        val routerStart = System.currentTimeMillis()
        val application = nonNullApplication
        // Initialize the router once
        ARouter.init(application)
        val routerElapsed = System.currentTimeMillis() - routerStart
        val routerTag = StringDecoder.decode(byteArrayOf(), 20)
        val routerLog = StringBuilder()
        routerLog.append('[')
        routerLog.append(routerTask)
        StringBuilderHelper.appendLong(byteArrayOf(), 165, routerLog, routerElapsed)
        Logger2.log(routerTag, routerLog.append(StringDecoder.decode(byteArrayOf(), 183)).toString())
    }

    companion object {
        @JvmField
        val TAG: String = NativeStringDecoder.decode(byteArrayOf(), 138)
    }
}
