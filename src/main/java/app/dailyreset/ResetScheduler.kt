/*
 * Schedules DailyResetWorker under the same unique name after a delay, and formats dates and
 * durations as text.
 */
package app.dailyreset

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base2.AppContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object ResetScheduler {

    fun schedule(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(DailyResetWorker::class.java)
            .setInitialDelay(delaySeconds.coerceAtLeast(0L), TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppContext.getApplication())
            .enqueueUniqueWork(DailyResetWorker.WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    fun formatDate(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)

    fun convertMillisecondsToDuration(millis: Long): String {
        // Negative input clamps to 0 and hours don't wrap. For example, 3,725,000 ms gives 3725 s,
        // shown as 01:02:05, and 90,000,000 ms gives 25:00:00.
        val totalSeconds = (millis / 1000).coerceAtLeast(0L)
        return String.format(Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60)
    }
}
