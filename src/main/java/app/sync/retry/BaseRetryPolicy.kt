package app.sync.retry

import com.Oo.oo.OOoO.NativeStringDecoder

abstract class BaseRetryPolicy : RetryableTask {

    /**
     * A unique tag for logging and inspection.
     */
    public abstract override val tag: String

    /**
     * Main entry point - must return true to indicate success.
     */
    public abstract override suspend fun performTask(): Boolean

    /**
     * Called after the task is executed - success or fail.
     */
    public override fun onPerformFinished(success: Boolean) {}

    /**
     * Decides when this task should retry if it fails.
     */
    public abstract override fun getDelayMs(retryCount: Int): Long

    /**
     * Max retry attempts allowed before giving up.
     */
    public override fun attemptCount(retry: Boolean): Int =
        if (!retry) 1
        else 1

    /**
     * Optional: flag to disable this task from running.
     * Override and return false to conditionally skip this policy.
     */
    public override fun shouldRetry(): Boolean = true

    /**
     * Utility to access a list with the index clamped to its bounds.
     */
    fun <T> List<T>.clampedGet(index: Int): T {
        val i = when {
            index < 0 -> 0
            index >= this.size -> this.size - 1
            else -> index
        }
        return this[i]
    }

    companion object {
        @JvmField
        val tag: String = NativeStringDecoder.decodeString(byteArrayOf(), 164)
    }
}
