/*
 * Runs retryable tasks in the background through WorkManager, finding each task again by its class
 * name. The companion methods enqueue one unique request per task class, named after the class's
 * full name, and put that name in the input data. doWork reads the name back, creates the class by
 * reflection, runs performTask and reports the outcome. Its finally block enqueues the task again
 * whenever shouldRetry asks for it, whatever the outcome.
 */
package app.sync.retry

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.core.common.callback.Callback2
import app.device2.AppContextHolder
import app.device2.DeviceLogger
import app.logging.TaggedLogger
import app.strings.builder.helper.StringBuilderHelper
import app.strings.crypt.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.TimeUnit

class TaskWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    /**
     * Returns failure when the name is missing, the class is not a RetryableTask or the cast
     * fails, and returns success only when performTask returns true. Any Throwable, Errors
     * included, becomes failure.
     */
    override suspend fun doWork(): Result {
        // Declared outside the try so that finally can read it. It stays null when the method
        // returns before creating the task, and then no retry is scheduled.
        var task: RetryableTask? = null

        return try {
            val className = inputData.getString(StringDecoder.decode(byteArrayOf(), 203))

            if (className.isNullOrEmpty()) {
                TaggedLogger.info(
                    StringDecoder.decode(byteArrayOf(), 22),
                    NativeStringDecoder.decodeString(byteArrayOf(), 234)
                )
                return Result.failure()
            }

            val taskClass = Class.forName(className)
            if (!RetryableTask::class.java.isAssignableFrom(taskClass)) {
                DeviceLogger.info(
                    StringDecoder.decode(byteArrayOf(), 230),
                    StringDecoder.decode(byteArrayOf(), 183) + taskClass + StringDecoder.decode(byteArrayOf(), 219)
                )
                return Result.failure()
            }

            // newInstance needs an accessible no-argument constructor. Otherwise it throws, and
            // the catch below turns that into failure.
            task = taskClass.newInstance() as? RetryableTask
            if (task == null) {
                TaggedLogger.info(
                    StringDecoder.decode(byteArrayOf(), 228),
                    NativeStringDecoder.decodeString(byteArrayOf(), 194)
                )
                return Result.failure()
            }

            val success: Boolean = task.performTask()
            DeviceLogger.info(
                StringDecoder.decode(byteArrayOf(), 182),
                NativeStringDecoder.decodeString(byteArrayOf(), 100) + success
            )
            // This call runs before the result is returned. If it throws, the catch reports
            // failure even though performTask succeeded.
            task.onPerformFinished(success)

            if (success) {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.failure()
        } finally {
            // Schedules another attempt when the task asks for one.
            if (task != null && task.shouldRetry()) {
                // attemptCount(true) feeds getDelayMs, and one millisecond is added to its result.
                // For example, a getDelayMs of 5000 gives an initial delay of 5001 ms.
                val engine = task.attemptCount(true)
                schedule(task.javaClass, task.getDelayMs(engine) + 1L)
            }
        }
    }

    companion object {
        @JvmField
        val CLASS_NAME: String = StringDecoder.decode(byteArrayOf(), 73)
        private val TAG: String = StringDecoder.decode(byteArrayOf(), 131)

        /**
         * Returns the companion itself, so scheduler.schedule(x) is the same call as schedule(x).
         */
        val scheduler get() = this

        fun <T : RetryableTask> scheduleDelayed(taskClass: Class<T>, delayMillis: Long) = schedule(taskClass, delayMillis)

        fun <T : RetryableTask> schedule(
            taskClass: Class<T>,
            delayMillis: Long = 0
        ) {
            // The empty lambda leaves the builder untouched, so the request has no constraints.
            enqueueTask(taskClass, delayMillis) {}
        }

        fun <T : RetryableTask> enqueueTask(
            taskClass: Class<T>,
            delayMillis: Long = 0,
            constraintsConfig: Callback2<Constraints.Builder>
        ) {
            val builder = Constraints.Builder()
            // The callback runs before build(), so whatever it sets on the builder ends up in the
            // request.
            constraintsConfig.accept(builder)
            val constraints = builder.build()

            val name = taskClass.name
            val logTag = StringDecoder.decode(byteArrayOf(), 124)
            val message = StringBuilder()
            StringBuilderHelper.appendString(byteArrayOf(), 55, message, name)
            TaggedLogger.info(
                logTag,
                StringBuilderHelper.appendLongAndBuild(byteArrayOf(), 26, message, delayMillis)
            )

            val data = Data.Builder()
                .putString(StringDecoder.decode(byteArrayOf(), 166), name)
                .build()

            val enqueuedWork = OneTimeWorkRequest.Builder(TaskWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .setInputData(data)
                .build()

            // With REPLACE and the class name as the unique name, enqueueing a class again
            // replaces its unfinished request, so at most one request per class is pending.
            WorkManager
                .getInstance(AppContextHolder.instance.getApplication())
                .enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, enqueuedWork)
        }

        fun <T : RetryableTask> cancelTask(taskClass: Class<T>) {
            // This is the same unique name that enqueueTask uses, so the cancel matches the
            // request enqueued for this class.
            val uniqueWorkName = taskClass.name
            val logTag = NativeStringDecoder.decodeString(byteArrayOf(), 167)
            val message = StringBuilder()
            TaggedLogger.info(
                logTag,
                StringBuilderHelper.appendStringAndBuild(byteArrayOf(), 65, message, uniqueWorkName)
            )

            WorkManager.getInstance(AppContextHolder.instance.getApplication()).cancelUniqueWork(uniqueWorkName)
        }
    }
}
