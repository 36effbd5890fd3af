/*
 * Retry policy that forces a session refresh. Each attempt stores its result, so shouldRetry asks
 * for another attempt only while the last refresh failed. getDelayMs returns one minute, 60000 ms,
 * for every retry count.
 */
package app.session.check

import app.auth.session.state.AuthRepository
import app.sync.retry.BaseRetryPolicy
import java.util.concurrent.TimeUnit

internal class SessionFollowUpTask : BaseRetryPolicy() {

    /**
     * Starts as false, so shouldRetry reports true before the first attempt has run.
     */
    private var refreshed = false

    override val tag: String get() = SessionFollowUpTask::class.java.simpleName

    override suspend fun performTask(): Boolean {
        refreshed = AuthRepository.getInstance().refreshSession(force = true)
        return refreshed
    }

    override fun shouldRetry(): Boolean = !refreshed

    override fun getDelayMs(retryCount: Int): Long = TimeUnit.MINUTES.toMillis(1)
}
