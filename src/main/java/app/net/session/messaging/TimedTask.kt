/*
 * One-shot timer: startTimer launches a coroutine through CoroutineHelper that waits timeoutMillis
 * and then calls the subclass's onTimeout, while cancelTimer stops a pending wait. Only the latest
 * Job is held in job.
 */
package app.net.session.messaging

import app.ads.video.log.info
import app.ads.video.setting.CachedValueStore
import app.common.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import network.client.CoroutineHelper

/**
 * 超时定时器：到时后调用 onTimeout
 */
abstract class TimedTask {
    protected var job: Job? = null

    abstract fun onTimeout()

    /**
     * 取消定时器
     */
    fun cancelTimer() {
        if (job == null) return
        CachedValueStore.info(NativeStringDecoder.decodeString(byteArrayOf(),94), StringDecoder.decode(byteArrayOf(),61))
        job?.cancel()
        job = null
    }

    /**
     * 启动定时器
     */
    fun startTimer(timeoutMillis: Long) {
        CachedValueStore.info(NativeStringDecoder.decodeString(byteArrayOf(),173), NativeStringDecoder.decodeString(byteArrayOf(),154) + timeoutMillis)
        job?.cancel()
        // The previous job is cancelled before this check, so a zero or negative timeout stops any
        // running timer without starting a new one, e.g. startTimer(0) acts as a cancel.
        if (timeoutMillis <= 0L) return
        job = CoroutineHelper.launch {
            delay(timeoutMillis)
            CachedValueStore.info(StringDecoder.decode(byteArrayOf(),13), StringDecoder.decode(byteArrayOf(),251))
            onTimeout()
        }
    }

    companion object {
        @JvmField
        val TAG = NativeStringDecoder.decodeString(byteArrayOf(),97)
    }
}
