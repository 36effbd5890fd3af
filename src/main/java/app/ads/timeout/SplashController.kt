/*
 * Ends the splash flow for a host activity either when the session becomes available or after a
 * timer, then reports through a one-shot callback. start stores the callback, prepares the
 * session, observes the session LiveData and launches the timer in the activity's lifecycleScope.
 * Both paths meet in finish, which skips an unforced call while no session snapshot exists,
 * otherwise records the current time in CacheStore, notifies the host once and cancels the timer.
 * One shared instance comes from getInstance.
 */
package app.ads.timeout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.device.system.AppLogger
import app.cache.CacheStore
import app.core.common.callback.Callback2
import app.recents.AppSdk
import app.session2.SessionManager
import app.auth.session.state.AuthRepository
import app.foundation.common.kit.support.AdLogger
import app.netstate.NetworkHelper
import app.base2.AppContext
import app.text.codec.runtime.core.StringDecoder
import app.text.builder.runtime.StringBuilderHelper

/**
 * 开屏流程控制器。
 *
 * 会话就绪或等待超时后结束开屏，并通过回调通知宿主。
 */
class SplashController private constructor() {

    /** 结果回调 — 宿主通过 [start] 提供。 */
    private var resultCallback: Callback2<Boolean>? = null

    /** 等待超时后强制结束的计时任务。 */
    private var job: Job? = null

    /** 结束开屏流程。 **/
    private fun finish(reason: String, force: Boolean = false): Boolean {
        val tag = NativeStringDecoder.decodeString(byteArrayOf(), 133)
        val builder = StringBuilder()
        StringBuilderHelper.appendString(byteArrayOf(), 48, builder, reason)
        AppLogger.logInfo(tag, builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 208)).append(force).toString())

        // 非强制结束时需要已有会话
        if (!force && !hasSession()) {
            // Returning early leaves the callback and timer in place, so the forced finish from
            // the timer can still end the flow.
            return false
        }

        AppLogger.logInfo(NativeStringDecoder.decodeString(byteArrayOf(), 251), NativeStringDecoder.decodeString(byteArrayOf(), 122))
        CacheStore.getInstance().setCountEight(System.currentTimeMillis())

        resultCallback?.accept(true)
        // Nulling the callback makes later finish calls silent; for example, a session arriving at
        // 1200 ms notifies the host, and any later call finds no callback.
        resultCallback = null

        // Cancelling the timer stops the forced finish after the session path has already ended
        // the flow.
        job?.cancel()
        job = null
        return true
    }

    /** 是否已有会话；没有时记录日志。 */
    private fun hasSession(): Boolean {
        val hasSession = AuthRepository.getInstance().sessionSnapshot != null
        if (!hasSession) {
            AppLogger.logInfo(NativeStringDecoder.decodeString(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 175))
        }
        return hasSession
    }

    /** 等待时长 — 无网络时为 0，有网络时固定 3 秒。 */
    val delayMillis: Long
        get() = if (!NetworkHelper.isNetworkAvailable(AppContext.getApplication())) {
            // With no network the timer's delay is 0, so the forced finish runs on the coroutine's
            // first dispatch.
            0L
        } else {
            // 读取缓存的时长，但等待时长固定
            CacheStore.getInstance().getCountFour()
            3000L
        }

    /** 开始开屏流程。 */
    fun start(activity: FragmentActivity, callback: Callback2<Boolean>) {
        resultCallback = callback
        SessionManager.prepare()

        // 会话就绪后结束开屏。
        AuthRepository.getInstance().getSessionLiveData()
            .observe(activity) { if (it != null) finish(StringDecoder.decode(byteArrayOf(), 92)) }

        // 等待后强制结束。
        job = activity.lifecycleScope.launch {
            // Read inside the coroutine, so network state is checked when the timer starts, giving
            // either 0 or 3000 ms.
            val delayMs = delayMillis
            AppLogger.logInfo(StringDecoder.decode(byteArrayOf(), 176), NativeStringDecoder.decodeString(byteArrayOf(), 22) + delayMs)
            delay(delayMs)
            finish(NativeStringDecoder.decodeString(byteArrayOf(), 58), true)
        }

        // 同步执行并记录耗时。
        val label = NativeStringDecoder.decodeString(byteArrayOf(), 187)
        val sdkStartTime = System.currentTimeMillis()
        AppSdk.runPending()
        // Elapsed wall-clock time of the synchronous runPending call on the caller's thread, which
        // the timing log records.
        val runPendingMillis = System.currentTimeMillis() - sdkStartTime
        val timingTag = NativeStringDecoder.decodeString(byteArrayOf(), 176)
        val builder = StringBuilder()
        builder.append('[')
        builder.append(label)
        StringBuilderHelper.appendLong(byteArrayOf(), 154, builder, runPendingMillis)
        AdLogger.Logger2.log(timingTag, builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 100)).toString())

    }

    companion object {
        private val logTag = StringDecoder.decode(byteArrayOf(), 119)
        /**
         * The default lazy mode is synchronized, so concurrent first calls still create one
         * instance.
         */
        private val lazyInstance: Lazy<SplashController> = lazy { SplashController() }

        fun getInstance(): SplashController = lazyInstance.value
    }
}
