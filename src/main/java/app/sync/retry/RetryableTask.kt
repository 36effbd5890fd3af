/*
 * Describes a unit of work for a retry loop: a suspending attempt, a completion callback,
 * per-retry delays and retry checks.
 */
package app.sync.retry

interface RetryableTask {
    val tag: String

    suspend fun performTask(): Boolean

    fun onPerformFinished(success: Boolean)

    fun getDelayMs(retryCount: Int): Long

    fun attemptCount(retry: Boolean): Int

    fun shouldRetry(): Boolean
}
