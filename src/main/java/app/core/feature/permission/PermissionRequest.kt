/*
 * Runs a permission-granting flow for an activity or fragment and reports each outcome through
 * ResultCallback<Boolean>. A guide dialog may be shown first, and each time it is declined it is
 * shown again until RETRY_LIMIT is reached. The actual permission requests go through an Rx helper
 * built around a Fragment. The object-wide forcedFlag counter links requestPermissionsFlow,
 * requestViaDialog and requestGuarded: the first resets it, the second increments it on each
 * decline, and the third stops retrying once it reaches the limit. The remaining helpers schedule
 * callbacks with coroutines, start or cancel a config-driven interval timer, and keep a stored
 * timestamp in preferences.
 */
package app.core.feature.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.core.base.callback.ResultCallback
import app.core.base.support.lifecycle.monitor.ActivityMonitor
import app.core.base.support.lifecycle.result.state.FlowState
import app.core.base.support.storage.PrefsHolder
import app.core.feature.stats.session.SessionStats
import app.dialog.config.GuideDialogFragment as GuideDialog
import app.dialog.config.GuideDialogFragment as GuideDialogCompact
import app.dialog.config.ConsentDialogFragment as IntroDialog
import app.dialog.config.ConsentDialogFragment2 as IntroDialogCompact
import app.core.feature.ui.flow.FlowLauncher
import app.core.state.AppState
import app.infra.common.flags.FlagStore
import app.logging.AppLog
import app.kit.foundation.base.tools.watch.ActivityWatcher
import app.permissions.rx.EnsureTransformer
import app.permissions.rx.PermissionRequest as PermissionHelper
import app.service.common.account.session.SessionState
import app.service.common.platform.EventTracker
import app.service.common.platform.config.remote.ConfigRepository
import app.service.common.platform.timer.interval.IntervalTimer
import app.text.codec.runtime.StringDecoder
import app.text.logging.output.DecodedLog

import com.Oo.oo.OOoO.NativeStringDecoder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Singleton, so forcedFlag is shared by every caller. Two flows running at the same time count
 * their declines together.
 */
object PermissionRequest {

    /**
     * Maximum number of declines. After requestPermissionsFlow resets the counter, a first decline
     * makes it 1 and the dialog shows again (1 < 2). A second decline makes it 2, and
     * requestGuarded then reports false. So at most two dialogs appear per flow.
     */
    private const val RETRY_LIMIT = 2
    /**
     * Only requestPermissionsFlow resets this to 0. Entry points that call requestGuarded directly
     * continue from whatever count an earlier flow left.
     */
    private var forcedFlag = 0

    private val markerFileName: String
    private val extras: String

    /**
     * Both values are decoded once, when the object is first accessed.
     */
    init {
        markerFileName = NativeStringDecoder.decodeString(byteArrayOf(), 45)
        extras = NativeStringDecoder.decodeString(byteArrayOf(), 51)
    }

    // -- private helpers ------------------------------------------------------

    private fun grantAndRequest(
        callback: ResultCallback<Boolean>,
        fragment: PermissionHelper,
        permissions: Array<String>,
        onDone: ResultCallback<Boolean>,
    ) {
        // The caller is told true before any permission result exists. The request's own outcome
        // arrives later through onDone.
        callback.accept(true)
        requestPermissions(fragment, permissions, onDone)
    }

    /**
     * Returns true when prompting is allowed. requestPermissionsFlow skips the dialog and reports
     * true when this is false.
     */
    private fun checkNotBlocked(): Boolean {
        return AppState.isPromptEnabled()
    }

    /**
     * The compact and regular branches differ only in the dialog class, tags and event names. Each
     * branch tracks an event, shows the dialog and moves the result to the main thread, so the
     * callback and any retry start on the main thread.
     */
    private fun requestViaDialog(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        if (AppState.isCompactStyle()) {
            val key = StringDecoder.decodeString(byteArrayOf(), 187)
            EventTracker.track(key, hashMapOf(StringDecoder.decodeString(byteArrayOf(), 124) to NativeStringDecoder.decodeString(byteArrayOf(), 157)))
            GuideDialogCompact.newInstance()
                .showForResult(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 6))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { confirmed ->
                    if (confirmed) {
                        callback.accept(true)
                    } else {
                        // The counter must be incremented before requestGuarded runs so that its
                        // limit check includes this decline.
                        forcedFlag++
                        requestGuarded(activity, callback)
                    }
                })
        } else {
            val compoundKey = NativeStringDecoder.decodeString(byteArrayOf(), 147)
            EventTracker.track(compoundKey, hashMapOf(NativeStringDecoder.decodeString(byteArrayOf(), 167) to NativeStringDecoder.decodeString(byteArrayOf(), 61)))
            GuideDialog.newInstance()
                .showForResult(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 168))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { confirmed ->
                    if (confirmed) {
                        callback.accept(true)
                    } else {
                        // Same counting as in the compact branch.
                        forcedFlag++
                        requestGuarded(activity, callback)
                    }
                })
        }
    }

    /**
     * Shows the dialog again only while the decline count is below RETRY_LIMIT. Otherwise it
     * finishes the chain with false.
     */
    private fun requestGuarded(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        if (forcedFlag >= RETRY_LIMIT) {
            callback.accept(false)
        } else {
            requestViaDialog(activity, callback)
        }
    }

    /**
     * The event is tracked only when permission was granted. The callback receives the value
     * either way.
     */
    private fun onPermissionResult(callback: ResultCallback<Boolean>, granted: Boolean) {
        if (granted) {
            val key = NativeStringDecoder.decodeString(byteArrayOf(), 119)
            EventTracker.track(key, mapOf(NativeStringDecoder.decodeString(byteArrayOf(), 154) to NativeStringDecoder.decodeString(byteArrayOf(), 40)))
        }
        callback.accept(granted)
    }

    private fun onPermissionError(
        callback: ResultCallback<Boolean>,
        fragment: PermissionHelper,
        permissions: Array<String>,
        onDone: ResultCallback<Boolean>,
        e: Throwable,
    ) {
        // The error e is not inspected. This path behaves like the completion path in
        // requestPermissions: it reports true and then requests the remaining permissions.
        callback.accept(true)
        requestPermissions(fragment, permissions, onDone)
    }

    /**
     * Only SKIPPED and COMPLETED invoke a callback, and they use different ones. FAILED only
     * records an event. A null result or any other state does nothing, so neither callback fires.
     */
    private fun onResultCode(onDone: ResultCallback<Boolean>, callback: ResultCallback<Boolean>, result: FlowState?) {
        logger().debug(NativeStringDecoder.decodeString(byteArrayOf(), 152) + result)
        when (result) {
            FlowState.FAILED -> {
                val key = NativeStringDecoder.decodeString(byteArrayOf(), 100)
                EventTracker.track(key, mapOf(NativeStringDecoder.decodeString(byteArrayOf(), 225) to NativeStringDecoder.decodeString(byteArrayOf(), 191)))
            }
            FlowState.SKIPPED -> onDone.accept(true)
            FlowState.COMPLETED -> callback.accept(true)
            else -> {}
        }
    }

    /**
     * Forwards the dialog's confirmation unchanged. Unlike requestViaDialog, it never retries or
     * touches forcedFlag.
     */
    private fun showPermissionDialog(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        if (AppState.isCompactStyle()) {
            IntroDialogCompact.newInstance()
                .showForResult(activity.supportFragmentManager, NativeStringDecoder.decodeString(byteArrayOf(), 222))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { confirmed -> callback.accept(confirmed) })
        } else {
            IntroDialog.newInstance()
                .showForResult(activity.supportFragmentManager, NativeStringDecoder.decodeString(byteArrayOf(), 143))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { confirmed -> callback.accept(confirmed) })
        }
    }

    fun checkPending(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        // The app state is resumed only when a session exists but is not active. With no session,
        // nothing changes.
        if (SessionState.getSession() != null && !SessionState.isActive()) {
            AppState.resume()
        }
        // Always reports true, whatever the session state.
        callback.accept(true)
    }

    fun requestPermissionsFlow(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        // Resets the decline count so each flow starts with the full number of dialog attempts.
        forcedFlag = 0
        // When the session duration exceeds 1000, the dialog is skipped and the flow succeeds at
        // once.
        if (SessionStats.getInstance().getDuration() > 1000L) {
            logger().debug(NativeStringDecoder.decodeString(byteArrayOf(), 83))
            callback.accept(true)
        } else if (!checkNotBlocked()) {
            EventTracker.track(
                StringDecoder.decodeString(byteArrayOf(), 0),
                hashMapOf(NativeStringDecoder.decodeString(byteArrayOf(), 5) to StringDecoder.decodeString(byteArrayOf(), 186)),
            )
            callback.accept(true)
        } else {
            // The result is routed through onPermissionResult, so a grant is tracked before the
            // caller sees it.
            requestViaDialog(activity) { result -> onPermissionResult(callback, result) }
        }
    }

    fun resetSettings() {
        // Stops the timer started by updateIntervalFromConfig.
        IntervalTimer.cancel()
    }

    fun ensureDailyStamp() {
        val stamped = PrefsHolder.prefs().getLong(StringDecoder.decodeString(byteArrayOf(), 29), 0L)
        // A missing entry reads as 0L. The current time is written only when the stored value is
        // zero or negative, so an existing positive stamp is never overwritten.
        if (stamped <= 0L) {
            PrefsHolder.prefs().putLong(NativeStringDecoder.decodeString(byteArrayOf(), 52), System.currentTimeMillis())
        }
    }

    fun updateIntervalFromConfig() {
        val config = ConfigRepository.getInstance().getConfig()
        // Falls back to 120 when there is no config, no interval, or a value that does not parse
        // as an Int. For example, "30" starts a 30000 ms timer, while null or "abc" starts a
        // 120000 ms timer.
        val intervalSeconds = config?.getInterval()?.toIntOrNull() ?: 120
        IntervalTimer.start(intervalSeconds.toLong() * 1000)
    }

    fun launchTimed(scope: CoroutineScope, delayMillis: Long, callback: ResultCallback<Boolean>) {
        logger().debug(StringDecoder.decodeString(byteArrayOf(), 98) + delayMillis)
        // Runs in the caller's scope. If that scope is cancelled during the delay, the callback
        // never fires.
        scope.launch {
            delay(delayMillis)
            callback.accept(true)
        }
    }

    fun checkRequest(activity: FragmentActivity, delayMillis: Long, callback: ResultCallback<Boolean>, onDone: ResultCallback<Boolean>) {
        // The registration check only leads to log output. The flow is launched whether or not it
        // is registered.
        val valid = FlowLauncher.isRegistered(NativeStringDecoder.decodeString(byteArrayOf(), 50))
        if (!valid) {
            logger().debug(StringDecoder.decodeString(byteArrayOf(), 194))
            val tag = StringDecoder.decodeString(byteArrayOf(), 17)
            DecodedLog.logDecoded(byteArrayOf(), 178, NativeStringDecoder.decodeString(byteArrayOf(), 152), tag)
        }
        // The launched flow's result code picks the callback in onResultCode.
        FlowLauncher.launch(activity, StringDecoder.decodeString(byteArrayOf(), 91)) { code ->
            onResultCode(onDone, callback, code)
        }
    }

    fun launchWithLifecycle(
        activity: FragmentActivity,
        delayMillis: Long,
        callback: ResultCallback<Boolean>,
        onDone: ResultCallback<Boolean>,
    ) {
        // As in checkRequest, an unregistered flow is only logged and does not stop what follows.
        val valid = FlowLauncher.isRegistered(NativeStringDecoder.decodeString(byteArrayOf(), 204))
        if (!valid) {
            logger().debug(NativeStringDecoder.decodeString(byteArrayOf(), 131))
            val tag = StringDecoder.decodeString(byteArrayOf(), 135)
            DecodedLog.logDecoded(byteArrayOf(), 75, StringDecoder.decodeString(byteArrayOf(), 232), tag)
        }
        logger().debug(StringDecoder.decodeString(byteArrayOf(), 8) + delayMillis)
        activity.lifecycleScope.apply {
            // The coroutine is tied to the activity lifecycle, so destroying the activity during
            // the delay cancels both calls below.
            launch(Dispatchers.Default) {
                delay(delayMillis)
                // onDone is notified before the guarded dialog flow starts. The dialog flow
                // reports separately through callback.
                onDone.accept(true)
                // forcedFlag is not reset here, so earlier declines reduce or use up the attempts
                // left.
                requestGuarded(activity, callback)
            }
        }
    }

    fun scheduleDelayed(activity: FragmentActivity, delayMillis: Long, callback: ResultCallback<Boolean>) {
        logger().debug(NativeStringDecoder.decodeString(byteArrayOf(), 106) + delayMillis)
        // compareAndSet lets only the first watcher notification invoke the callback, even if the
        // watcher fires several times or from several threads.
        val fired = AtomicBoolean(false)
        val tracker = ActivityMonitor.getInstance().getTracker()
        ActivityWatcher.watch(tracker, activity) {
            if (fired.compareAndSet(false, true)) {
                callback.accept(true)
            }
        }
    }

    fun logger(): AppLog.Tagged {
        // Each call builds a new tagged logger rather than reusing one.
        return AppLog.tagged(NativeStringDecoder.decodeString(byteArrayOf(), 137))
    }

    fun requestPermissions(
        fragment: Fragment,
        callback: ResultCallback<Boolean>,
        onDone: ResultCallback<Boolean>,
    ) {
        logger().debug(StringDecoder.decodeString(byteArrayOf(), 192))
        // Not ready: onDone gets true and no request is made.
        if (!AppState.isReady()) {
            val msg = NativeStringDecoder.decodeString(byteArrayOf(), 161)
            val tag = NativeStringDecoder.decodeString(byteArrayOf(), 1)
            DecodedLog.logDecoded(byteArrayOf(), 246, tag, msg)
            onDone.accept(true)
            return
        }

        val config = ConfigRepository.getInstance().getConfig()
        // A config mode equal to the decoded value also ends early with onDone true. A missing
        // config compares as null and falls through.
        if (config?.getMode() == StringDecoder.decodeString(byteArrayOf(), 86)) {
            val msg = NativeStringDecoder.decodeString(byteArrayOf(), 49)
            val tag = NativeStringDecoder.decodeString(byteArrayOf(), 106)
            DecodedLog.logDecoded(byteArrayOf(), 198, tag, msg)
            onDone.accept(true)
            return
        }

        ConfigRepository.getInstance().getConfig()?.getPermissions()
        val declaredPermissions = ArrayList<String>()
        if (declaredPermissions.isNotEmpty()) {
            val msg = NativeStringDecoder.decodeString(byteArrayOf(), 91)
            val tag = NativeStringDecoder.decodeString(byteArrayOf(), 51)
            DecodedLog.logDecoded(byteArrayOf(), 167, tag, msg)
        }
        logger().debug(NativeStringDecoder.decodeString(byteArrayOf(), 253) + declaredPermissions)

        val frag = PermissionHelper(fragment)
        val manifestPermissions = mutableListOf<String>()
        var hasManifest = false
        // One special entry sets hasManifest and is kept out of the request array. Every other
        // entry is requested in order.
        for (perm in declaredPermissions) {
            if (perm == NativeStringDecoder.decodeString(byteArrayOf(), 85)) {
                hasManifest = true
            } else {
                manifestPermissions.add(perm)
            }
        }
        val permArray = manifestPermissions.toTypedArray()
        val tag = NativeStringDecoder.decodeString(byteArrayOf(), 119)
        val msg = StringDecoder.decodeString(byteArrayOf(), 103)
        DecodedLog.logDecoded(byteArrayOf(), 251, msg, tag)

        if (hasManifest) {
            // Run an empty request first, then ask for the remaining permissions
            val emptyPermissions = arrayOf<String>()
            Observable.just(PermissionHelper.TRIGGER)
                .compose(EnsureTransformer(frag, emptyPermissions))
                .doOnComplete { grantAndRequest(callback, frag, permArray, onDone) }
                .doOnError { e -> onPermissionError(callback, frag, permArray, onDone, e) }
                .subscribe()
        } else {
            // Without the special entry, callback gets false, and onDone still receives the later
            // request result.
            callback.accept(false)
            requestPermissions(frag, permArray, onDone)
        }
    }

    private fun requestPermissions(
        fragment: PermissionHelper,
        permissions: Array<String>,
        callback: ResultCallback<Boolean>,
    ) {
        // With nothing to request, a flag is stored and success is reported without calling the
        // helper.
        if (permissions.isEmpty()) {
            val tag = NativeStringDecoder.decodeString(byteArrayOf(), 203)
            DecodedLog.logDecoded(byteArrayOf(), 189, NativeStringDecoder.decodeString(byteArrayOf(), 1), tag)
            val key = NativeStringDecoder.decodeString(byteArrayOf(), 80)
            FlagStore.setFlag(key, true)
            callback.accept(true)
        } else {
            // The copy gives the transformer its own array, separate from the caller's.
            val perms = permissions.copyOf()
            Observable.just(PermissionHelper.TRIGGER)
                .compose(EnsureTransformer(fragment, perms))
                .subscribeBy(
                    onError = { callback.accept(true) },
                    onNext = { callback.accept(true) },
                )
        }
    }

    /**
     * Does nothing. Calling it has no effect on the flow or its state.
     */
    fun checkActivity(activity: FragmentActivity) {}
}
