/*
 * Schedules one-time WorkManager jobs for RetryableWorker subclasses and keeps a JSON status
 * record for each in PreferenceStore. Both are keyed by the worker's fully qualified class name,
 * so enqueue, cancel and the record methods all refer to the same job. setIsRunning writes a
 * timestamped record, and getWorkRecord or loadRecord read it back.
 */
package app.sync.retry

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.device2.AppContextHolder
import app.device2.JsonHelper
import app.logging.LoggerImpl2
import app.prefs.PreferenceStore
import app.util.strings.codec.impl.StringAppender
import app.util.text.codec.impl.StringCodec
import com.Oo.oo.OOoO.NativeStringDecoder
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

internal object TaskScheduler {

    /**
     * Returns the singleton itself, for callers that expect an instance accessor.
     */
    val instance: TaskScheduler get() = this

    private val gson: Gson by lazy { Gson() }

    private val TAG: String = StringCodec.decode(byteArrayOf(), 50)

    /**
     * JvmField exposes this key as a plain static field to Java callers.
     */
    @JvmField
    val INPUT_WORKER_CLASS_NAME_KEY: String = NativeStringDecoder.decode(byteArrayOf(), 0)

    /** 读取 worker 的记录，失败时返回 null */
    fun getWorkRecord(workerClass: Class<out RetryableWorker>): WorkRecord? {
        return try {
            val prefs = PreferenceStore.getInstance()
            // The empty default means a worker with no saved record parses from an empty string.
            val json = prefs.getString(workerClass.name, "")
            JsonHelper.fromJsonClass(json, WorkRecord::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** 更新 “worker 存活状态” */
    fun setIsRunning(workerClass: Class<out RetryableWorker>, running: Boolean) {
        // The timestamp is wall-clock milliseconds, so the record shows when the running flag last
        // changed.
        val entry = WorkRecord(System.currentTimeMillis(), running)
        PreferenceStore.getInstance().putSerializable(workerClass.name, entry)
    }

    /** 取消任务 */
    fun cancel(workerClass: Class<out RetryableWorker>) {
        val tag = workerClass.name
        val logger = LoggerImpl2.getInstance().forTag(NativeStringDecoder.decode(byteArrayOf(), 246))
        logger.info(
            NativeStringDecoder.decode(byteArrayOf(), 141),
            StringAppender.decodeAppendToString(byteArrayOf(), 22, StringBuilder(), tag)
        )
        // The unique work name is the class name that enqueue also uses, so this cancels the job
        // enqueue scheduled.
        WorkManager.getInstance(AppContextHolder.instance.context).cancelUniqueWork(tag)
    }

    /**
     * 使用 WorkManager 注册 / 更新一次性任务。
     *
     * @param delayMs             距离现在的延迟，0 = 立即执行
     * @param existingWorkPolicy  ‑ 存在同名任务时的策略，默认 REPLACE
     */
    fun enqueue(
        workerClass: Class<out RetryableWorker>,
        delayMs: Long = 0L,
        existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE,
        constraints: (Constraints.Builder.() -> Unit)? = null
    ) {
        // A null lambda gives default constraints, so the job can run without network or charging
        // conditions.
        val constraint = Constraints.Builder().apply { constraints?.invoke(this) }.build()
        val tag = workerClass.name

        val logger = LoggerImpl2.getInstance().forTag(StringCodec.decode(byteArrayOf(), 74))
        val logTag = StringCodec.decode(byteArrayOf(), 60)
        val message = StringBuilder()
        StringAppender.decodeAppend(byteArrayOf(), 219, message, tag)
        logger.info(logTag, StringAppender.decodeAppendLongToString(byteArrayOf(), 216, message, delayMs))

        val inputData = Data.Builder()
            .putString(StringCodec.decode(byteArrayOf(), 245), tag)
            .build()
        // With the default REPLACE, a pending job for the same worker is cancelled and replaced.
        // For example, a 30000 ms delay restarts a 30-second countdown.
        WorkManager.getInstance(AppContextHolder.instance.context).enqueueUniqueWork(
            tag,
            existingWorkPolicy,
            OneTimeWorkRequest.Builder(workerClass)
                .setConstraints(constraint)
                .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .build()
        )
    }

    /** 按 key 读取记录，失败时返回 null */
    fun loadRecord(tag: String): WorkRecord? {
        // Like getWorkRecord, but takes the raw key, so a name read from the worker's input data
        // can be used without a Class object.
        return try {
            val json = PreferenceStore.getInstance().getString(tag, "")
            JsonHelper.fromJsonClass(json, WorkRecord::class.java)
        } catch (e: Exception) {
            null
        }
    }

}
