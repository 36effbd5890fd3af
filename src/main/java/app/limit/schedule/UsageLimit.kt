/*
 * Retry policy whose task asks ProviderController.queryFlag with the application and returns its
 * result. shouldRetry is always false, and getDelayMs gives 5000 ms whatever the retry count.
 */
package app.limit.schedule

import app.device2.AppContextHolder
import app.sync.retry.BaseRetryPolicy
import provider.control.ProviderController
import java.util.concurrent.TimeUnit

class UsageLimit : BaseRetryPolicy() {

    override val tag: String get() = UsageLimit::class.java.simpleName

    override suspend fun performTask(): Boolean =
        ProviderController.getInstance().queryFlag(AppContextHolder.instance.getApplication())

    override fun shouldRetry(): Boolean = false

    override fun getDelayMs(retryCount: Int): Long = TimeUnit.SECONDS.toMillis(5)
}
