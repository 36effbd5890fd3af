/*
 * Enqueues DailyResetWorker to run at once under its unique work name. The KEEP policy leaves any
 * unfinished work of that name in place, so repeated start calls don't add runs.
 */
package app.dailyreset

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base2.AppContext

object DateFormatter {

    fun start() {
        WorkManager.getInstance(AppContext.getApplication()).enqueueUniqueWork(
            DailyResetWorker.WORK_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(DailyResetWorker::class.java).build()
        )
    }
}
