/*
 * A WorkManager worker whose task runs AppSdk's pending work and always returns true, with retries
 * turned off. The companion helpers queue it through TaskScheduler.
 */
package app.session.check

import android.content.Context
import androidx.work.WorkerParameters
import app.recents.AppSdk
import app.sync.retry.RetryableWorker
import app.sync.retry.TaskScheduler

/**
 * WorkManager worker that runs the pending SDK work once; retries are disabled.
 */
internal class SyncWorker(appContext: Context, params: WorkerParameters) :
    RetryableWorker(appContext, params) {

    override val retryEnabled: Boolean get() = false

    override suspend fun performTask(): Boolean {
        AppSdk.runPending()
        return true
    }

    companion object {
        fun enqueueSync() {
            TaskScheduler.instance.enqueue(SyncWorker::class.java)
        }

        /**
         * The delay is passed unchanged to the scheduler, in milliseconds.
         */
        fun enqueueWithDelay(delayMs: Long) {
            TaskScheduler.instance.enqueue(SyncWorker::class.java, delayMs)
        }
    }
}
