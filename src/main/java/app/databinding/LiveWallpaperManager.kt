/*
 * Tracks whether this app's live wallpaper is the active one and publishes that through three
 * LiveData flags: set, loading and changed. openWallpaperPicker clears the set and changed
 * holders, opens the system picker for CacheWallpaperService, then waits for postChangedState to
 * raise the changed flag; after 5 seconds with no report it marks the wallpaper as not set.
 * activateWallpaper reads the current owner and writes that result to all three flags. init must
 * run before getApplication, which throws without it, while the application property falls back to
 * AppContext.
 */
package app.databinding

import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.config.DebugConfig
import app.feature.hub.ServiceHub
import app.result.model.AppScopes
import app.logging.AdLogger
import app.recents.Analytics
import app.stringdecoder.factory.builder.BuilderFactory
import app.stringdecoder.stringdecryptor.stringcrypt.core.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import com.live.wallpaper.service.CacheWallpaperService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object LiveWallpaperManager {

    val application: Application
        /**
         * Unlike getApplication, this never fails before init, because it falls back to
         * AppContext.
         */
        @JvmName("applicationValue") get() = applicationRef ?: app.base2.AppContext.getApplication()

    /**
     * These are vars because resetLiveData swaps in new instances, so an observer attached to an
     * older instance sees no later values.
     */
    private var wallpaperSetState = MutableLiveData<Boolean>()
    private var wallpaperLoadingState = MutableLiveData<Boolean>()
    private var wallpaperChangedState = MutableLiveData<Boolean>()

    val changedLiveData: LiveData<Boolean> get() = wallpaperChangedState
    val setStateLive: LiveData<Boolean> get() = wallpaperSetState
    val loadingLiveData: LiveData<Boolean> get() = wallpaperLoadingState

    /**
     * When active is false, loading is forced to false: (false, true) gives false and (true, true)
     * gives true. The write runs on the main scope because setting value needs the main thread.
     */
    fun updateLoadingState(active: Boolean, loading: Boolean) {
        AppScopes.mainScope().launch {
            if (active) wallpaperLoadingState.value = loading else wallpaperLoadingState.value = false
        }
    }

    fun isWallpaperOwnedByApp(context: Context): Boolean {
        val wallpaperInfo =
            WallpaperManager.getInstance(context.applicationContext).wallpaperInfo
        // getWallpaperInfo is null when no live wallpaper is active, so a static wallpaper gives
        // false.
        val isMine = wallpaperInfo?.packageName == context.packageName
        return isMine
    }

    fun activateWallpaper(context: Context) {
        val isSet = isWallpaperOwnedByApp(context)
        // Both branches only report the check; the state is written further down.
        if (isSet) {
            val event = StringDecoder.decode(byteArrayOf(), 19)
            val param = StringDecoder.decode(byteArrayOf(), 178)
            BuilderFactory.build(byteArrayOf(), 249, param, event)
        } else {
            Analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), 86),
                    mapOf(StringDecoder.decode(byteArrayOf(), 221) to NativeStringDecoder.decodeString(byteArrayOf(), 183))
                )
        }

        wallpaperHelper.info(StringDecoder.decode(byteArrayOf(), 177) + isSet + "]")

        val wallpaperState = isSet

        // A new MainScope is made on each call and never cancelled, so the three writes run later
        // on the main thread rather than at once.
        MainScope().launch {
            wallpaperSetState.value = wallpaperState
            wallpaperChangedState.value = false
            wallpaperLoadingState.value = false
        }
    }

    fun openWallpaperPicker(context: Context) {
        if (isWallpaperOwnedByApp(context)) {
            wallpaperHelper.info(StringDecoder.decode(byteArrayOf(), 182))
            // This assigns value directly, so the caller must be on the main thread.
            wallpaperSetState.value = true
            Analytics.logEvent(
                StringDecoder.decode(byteArrayOf(), 67),
                    mapOf(StringDecoder.decode(byteArrayOf(), 123) to NativeStringDecoder.decodeString(byteArrayOf(), 212))
                )
            return
        }

        // Fresh holders have no value, so the wait below finishes only on a change reported after
        // this call and not on an old value.
        resetLiveData()

        val intent = Intent(StringDecoder.decode(byteArrayOf(), 46))
            .putExtra(
                NativeStringDecoder.decodeString(byteArrayOf(), 122),
                ComponentName(context.packageName, CacheWallpaperService::class.java.name)
            )

        // Starting an activity from a context that is not an activity needs NEW_TASK, but only
        // Application contexts get the flag here.
        if (context is Application) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // The wait below still runs after a failed start.
            wallpaperSetState.value = false
            wallpaperHelper.error(NativeStringDecoder.decodeString(byteArrayOf(), 4) + e.message)
        }

        // Waits up to 5 seconds for the first change report; without one the wallpaper counts as not set.
        scope.launch {
            val result = withTimeoutOrNull(5000L) {
                val changed = wallpaperChangedState.asFlow().first()
                wallpaperHelper.info(NativeStringDecoder.decodeString(byteArrayOf(), 252) + changed)
                changed
            }

            // Only a timeout gives null; a reported false is non-null, so it leaves the set flag
            // alone.
            if(result == null) {
                wallpaperHelper.info(StringDecoder.decode(byteArrayOf(), 182))
                // postValue is used because this coroutine runs on the IO dispatcher.
                wallpaperSetState.postValue(false)
            }
        }
    }

    fun resetLiveData() {
        wallpaperSetState = MutableLiveData()
        wallpaperChangedState = MutableLiveData()
    }

    /**
     * The logger is looked up again on every access.
     */
    private val wallpaperHelper: AdLogger.Logger2
        get() = AdLogger.getLogger(
            NativeStringDecoder.decodeString(byteArrayOf(), 193)
        )

    fun postChangedState(state: Boolean) {
        val scope = MainScope()
        scope.launch {
            // The changed flag is always true; the argument only sets the loading flag.
            wallpaperChangedState.value = true
            wallpaperLoadingState.value = state
        }
    }

    private var applicationRef: Application? = null

    /**
     * Throws if init has not stored an application.
     */
    fun getApplication(): Application = applicationRef!!

    private val initialized = AtomicBoolean(false)

    val isInitialized: Boolean
        get() = initialized.get()

    fun init(ctx: Context) {

        // compareAndSet lets only the first call store an application, and later contexts are
        // ignored.
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        applicationRef = when (ctx) {
            is Application -> ctx
            else -> ctx.applicationContext as Application
        }
    }

    fun requestWallpaper(
        context: Context
    ) {
        // Nothing is launched unless the debug setting is on.
        if (!DebugConfig.isEnabled()) {
            wallpaperHelper.info(StringDecoder.decode(byteArrayOf(), 139))
            return
        }

        if (isWallpaperOwnedByApp(context)) {
            wallpaperHelper.info(StringDecoder.decode(byteArrayOf(), 97))
            return
        }

        wallpaperHelper.info(StringDecoder.decode(byteArrayOf(), 241))

        // If activityLauncher is null, no launch happens.
        ServiceHub.INSTANCE.activityLauncher?.openUrl(
            context,
            CacheWallpaperService::class.java.name
        )

        // Repeats the launch once after 5 seconds.
        scope.launch {
            // Ownership is not checked again before the second launch.
            delay(5000)
            ServiceHub.INSTANCE.activityLauncher?.openUrl(
                context,
                CacheWallpaperService::class.java.name
            )
        }
    }

    /**
     * SupervisorJob keeps one failed job from cancelling the others. The scope is never cancelled.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
