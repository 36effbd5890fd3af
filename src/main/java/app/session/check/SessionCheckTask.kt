/*
 * Periodic session check built on BaseRetryPolicy. The user counts as logged out when the config
 * future from AdFilterRegistry has no value yet. While that holds, shouldRetry stays true and
 * getDelayMs returns the fixed five-minute interval, whatever the retry count. Each run that finds
 * the user logged out writes a log line. If the loading state is also true, it schedules
 * SessionFollowUpTask one second later on the main dispatcher.
 */
package app.session.check

import app.databinding4.AdaptStateHolder
import app.ads.AdFilterRegistry
import app.sync.retry.BaseRetryPolicy
import app.sync.retry.TaskWorker
import app.client.core.sdk.logging.LogWriter
import app.util.text.codec.decode.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * 会话校验任务
 */
class SessionCheckTask : BaseRetryPolicy() {

    override val tag: String
        get() = NativeStringDecoder.decodeString(byteArrayOf(), 225)

    companion object {
        @JvmField
        val label: String = NativeStringDecoder.decodeString(byteArrayOf(), 233)
        // This is 300000 ms, used as the delay for every retry.
        private var checkIntervalMillis = TimeUnit.MINUTES.toMillis(5)
    }

    override fun shouldRetry(): Boolean {
        return isLoggedOut()
    }

    override fun getDelayMs(retryCount: Int): Long {
        return checkIntervalMillis
    }

    /**
     * Returns true whether or not the user is logged out, so retrying depends only on shouldRetry.
     */
    override suspend fun performTask(): Boolean {
        if (isLoggedOut()) {
            LogWriter.TaggedLogger.info(
                StringDecoder.decode(byteArrayOf(), 73),
                NativeStringDecoder.decodeString(byteArrayOf(), 27)
            )
            // Comparing with `== true` treats a null LiveData value as not loading.
            if (AdaptStateHolder.instance.loadingState.value == true) {
                withContext(Dispatchers.Main) {
                    TaskWorker.schedule(
                        SessionFollowUpTask::class.java,
                        TimeUnit.SECONDS.toMillis(1)
                    )
                }
            }
        }
        return true
    }

    /**
     * Reads the future's current value without waiting for it.
     */
    private fun isLoggedOut(): Boolean {
        return AdFilterRegistry.createConfig().future().value == null
    }
}
