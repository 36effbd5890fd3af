package app.dailyreset

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.cache3.CacheManager
import app.logging.LoggerFactory
import app.logging.loggers.Logger2
import app.recents.Analytics
import app.settings.AppSettings
import app.strings.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Worker that keeps a daily counter in the cache under TAG and reschedules itself; the work runs
 * in a coroutine, so startWork hands back a future that the coroutine completes later.
 */
class DailyResetWorker(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    override fun startWork(): ListenableFuture<Result> {
        // The future stays pending until the coroutine in resetAndSchedule calls completer.set;
        // the String returned from the lambda only labels the future for debugging.
        return CallbackToFutureAdapter.getFuture { completer ->
            resetAndSchedule(completer)
        }
    }

    companion object {
        val WORK_NAME: String = AppSettings.workName()
        val TAG: String = AppSettings.tag()

        /**
         * Launches the work on the IO dispatcher and returns at once, so the caller never waits
         * for the cache, analytics or scheduling calls below.
         */
        private fun resetAndSchedule(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): String {
            GlobalScope.launch(Dispatchers.IO) {
                StringDecoder.decode(byteArrayOf(), 84).let { pioFormatter().issue(it) }

                // entry carries the counter in intValue and its last write time in updatedAt; a
                // missing entry or a zero counter starts the count at 1.
                val entry = CacheManager.getEntry(TAG)
                // The current time is read once here and used both for the due check and as the
                // base day for the next run.
                val calendar = Calendar.getInstance()
                if (entry == null || entry.intValue == 0) {
                    pioFormatter().issue(StringDecoder.decode(byteArrayOf(), 150) + entry?.intValue + ")")
                    Analytics.sendMessage(StringDecoder.decode(byteArrayOf(), 221))
                    CacheManager.putInt(TAG, 1)
                } else {
                    val lastCheckedAt = Calendar.getInstance()
                    // lastCheckedAt only feeds the log line; the due check uses today.
                    lastCheckedAt.timeInMillis = entry.updatedAt
                    // The next check is due at 01:00:01 on the day after the last update
                    val today = Calendar.getInstance()
                    today.timeInMillis = entry.updatedAt
                    // Example: a last update on day 5 at 14:30 gives a threshold of day 6 at
                    // 01:00:01.000, and Calendar rolls over month and year ends.
                    today.add(Calendar.DAY_OF_MONTH, 1)
                    today.set(Calendar.HOUR_OF_DAY, 1)
                    today.set(Calendar.MINUTE, 0)
                    today.set(Calendar.SECOND, 1)
                    today.set(Calendar.MILLISECOND, 0)
                    pioFormatter().idiom(ResetScheduler.formatDate(lastCheckedAt) + StringDecoder.decode(byteArrayOf(), 176) + ResetScheduler.formatDate(today) + NativeStringDecoder.decode(byteArrayOf(), 2) + ResetScheduler.formatDate(calendar))
                    // The check is strictly after, so a run at exactly the threshold leaves the
                    // counter alone; each run adds at most one, however many days have passed.
                    if (calendar.after(today)) {
                        pioFormatter().issue(StringDecoder.decode(byteArrayOf(), 141) + entry.intValue + StringDecoder.decode(byteArrayOf(), 107) + (entry.intValue + 1) + ")")
                        Analytics.sendMessage(NativeStringDecoder.decode(byteArrayOf(), 177))
                        CacheManager.putInt(TAG, entry.intValue + 1)
                    } else {
                        // Not yet due, so nothing is written.
                        pioFormatter().idiom(StringDecoder.decode(byteArrayOf(), 157) + entry.intValue + ")")
                    }
                }
                // Success is reported before the next run is scheduled, so a failure below cannot
                // change this worker's result.
                completer.set(ListenableWorker.Result.success())

                // Schedule the next run for 01:00:01 tomorrow
                val nextRun = Calendar.getInstance()
                // set leaves the milliseconds from getInstance in place, so the target is 01:00:01
                // plus the current millisecond fraction.
                nextRun.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    1,
                    0,
                    1
                )
                // The next run is always on the next day, even if this run came before 01:00:01; a
                // run on day 5 at 00:30 schedules day 6 at 01:00:01, about 24.5 hours away.
                nextRun.add(Calendar.DAY_OF_MONTH, 1)
                // A fresh clock reading is used here, so time spent above shortens the delay
                // slightly.
                val delay = nextRun.timeInMillis - System.currentTimeMillis()
                pioFormatter().issue(NativeStringDecoder.decode(byteArrayOf(), 181) + ResetScheduler.formatDate(nextRun) + NativeStringDecoder.decode(byteArrayOf(), 215) + ResetScheduler.convertMillisecondsToDuration(delay) + ")")

                // The delay is passed in whole seconds, and integer division drops the leftover
                // milliseconds.
                ResetScheduler.schedule(delay / 1000)
            }
            return WORK_NAME
        }

        private fun pioFormatter(): Logger2 {
            // The logger named WORK_NAME is looked up again on every call.
            return LoggerFactory.getLogger(WORK_NAME)
        }
    }
}
