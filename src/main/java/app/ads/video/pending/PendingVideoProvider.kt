/*
 * Each run looks up the highest-priority task in the shared TaskManager and posts that task's
 * entry type to the manager's status LiveData. It keeps retrying while the manager is enabled and
 * has tasks.
 */
package app.ads.video.pending

import app.ads.TaskManager
import app.sync.retry.BaseRetryPolicy
import com.Oo.oo.OOoO.NativeStringDecoder
import shared.text.decoder.StringDecoder

class PendingVideoProvider : BaseRetryPolicy(){

    companion object {
      @JvmField
      val KEY = StringDecoder.decode(byteArrayOf(), 226)
    }

    override val tag: String get() = NativeStringDecoder.decodeString(byteArrayOf(), 227)

    override suspend fun performTask(): Boolean {
        val next = TaskManager.instance.findHighestPriorityTask()
        if (next != null) {
            TaskManager.instance.statusLiveData.postValue(next.entry.type)
        }
        // Reports success even when no task is found, so shouldRetry alone decides whether to
        // continue.
        return true
    }

    override fun shouldRetry(): Boolean = TaskManager.instance.isEnabled() && TaskManager.instance.getTasks().isNotEmpty()

    override fun getDelayMs(retryCount: Int): Long {
        // The delay is the manager's timeout for every attempt, whatever the retry count.
        return TaskManager.instance.getTimeout()
    }

}
