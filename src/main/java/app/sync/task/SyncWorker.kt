/*
 * Starts a scheduler sync from a WorkManager coroutine worker. When the sync returns zero or less,
 * it enqueues a fresh copy of itself five minutes later. Both outcomes report success, so doWork
 * never asks WorkManager to retry.
 */
package app.sync.task

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.device2.AppContextHolder
import app.time.sync.UsageTimer
import app.util.text.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.TimeUnit

internal class SyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val syncWithRetry = UsageTimer.getInstance().syncWithScheduler()

        return if (syncWithRetry > 0L) {
            Result.success()
        } else {
            // Otherwise schedule another attempt in five minutes
            enqueueNow(delay = 300000L)
            Result.success()
        }
    }

    companion object {
        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 145)

        /**
         * Builds a one-time request that needs a connected network and waits delay milliseconds
         * before it starts. It is enqueued under one unique name with REPLACE, so any unfinished
         * work with that name is cancelled and replaced by this request.
         */
        fun enqueueNow(delay: Long = 0L) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<SyncWorker>()
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .build()

            val workManager = WorkManager.getInstance(AppContextHolder.context)

            workManager.enqueueUniqueWork(NativeStringDecoder.decodeString(byteArrayOf(), 87), ExistingWorkPolicy.REPLACE, workRequest)
        }
    }
}
