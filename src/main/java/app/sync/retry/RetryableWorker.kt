/*
 * Runs a suspending performTask on a main-thread coroutine and hands its Boolean to WorkManager as
 * success or failure through a ListenableFuture. After every run, whether the task returned or
 * threw, the finally block asks computeDelay for a wait. When retryEnabled is set, it then
 * re-enqueues the same worker class through TaskScheduler. Retry counts sit in a companion map
 * that all instances in the process share.
 */
package app.sync.retry

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.core.main.logging.impl.LoggerImpl
import app.util.text.codec.impl.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal abstract class RetryableWorker(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    /**
     * Ceiling used by computeDelay; by default it is 240 minutes, or 14,400,000 ms.
     */
    open val maxBackoff: Long get() = maxDelayMillis

    companion object {
        private val minDelayMillis = TimeUnit.MINUTES.toMillis(2)
        private val maxDelayMillis = TimeUnit.MINUTES.toMillis(240)
        /**
         * Held only in memory, so counts start again from zero in a new process.
         */
        private val retryCounts = HashMap<String, Int>()
        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 125)

        fun minDelay(): Long = minDelayMillis
        fun maxDelay(): Long = maxDelayMillis
    }

    open val defaultDelay: Long get() = minDelayMillis

    /**
     * With a record that has a deadline and a timestamp() of at most maxBackoff, returns
     * maxBackoff minus timestamp(). For example, 14,400,000 minus 3,600,000 gives 10,800,000 ms.
     * Otherwise, or with no record, it returns defaultDelay, which is 120,000 ms. The attempt
     * argument is not read.
     */
    open fun computeDelay(attempt: Int, record: WorkRecord?): Long {
        if (record == null) return defaultDelay

        val max = maxBackoff
        val deadlineRemaining = record.timestamp()

        return if (record.hasDeadline() && deadlineRemaining <= max) {
            return max - deadlineRemaining
        } else {
            defaultDelay
        }
    }

    abstract val retryEnabled: Boolean

    abstract suspend fun performTask(): Boolean

    open fun getRetryCount(): Int {
        val workerId = this.inputData.getString(NativeStringDecoder.decodeString(byteArrayOf(), 134))
        return retryCounts[workerId] ?: 0
    }

    open fun getCurrentRecord(): WorkRecord? =
        inputData.getString(StringDecoder.decode(byteArrayOf(), 158))?.let { id ->
            TaskScheduler.loadRecord(id)
        }


    /**
     * Raises the stored count only when success is true, and skips the update when input data
     * holds no id.
     */
    open fun countRetry(success: Boolean) {
        if (!success) return

        val workerId = inputData.getString(StringDecoder.decode(byteArrayOf(), 5)) ?: return
        retryCounts[workerId] = getRetryCount() + 1
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            MainScope().launch {
                try {
                    val success = performTask()
                    countRetry(success)

                    completer.set(
                        if (success) Result.success() else Result.failure()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    LoggerImpl.getInstance().forTag(NativeStringDecoder.decodeString(byteArrayOf(), 255))
                        .error(NativeStringDecoder.decodeString(byteArrayOf(), 205), NativeStringDecoder.decodeString(byteArrayOf(), 136) + e.message)
                    completer.setException(e)
                } finally {
                    // Runs after both a normal return and an exception. A computed delay of
                    // exactly zero skips rescheduling; any other delay is used with 100 ms added.
                    if (retryEnabled) {
                        val delay = computeDelay(getRetryCount(), getCurrentRecord())
                        if (delay != 0L) {
                            // Reschedule the task explicitly
                            TaskScheduler.enqueue(this@RetryableWorker::class.java, delay + 100)
                        }
                    }
                }
            }
        }
    }
}
