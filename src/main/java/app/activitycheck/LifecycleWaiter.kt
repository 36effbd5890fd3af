/*
 * Runs block only while the owner is at least resumed, suspending it otherwise.
 */
package app.activitycheck

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope

object LifecycleWaiter {

    suspend fun <T> awaitLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> T): T =
        owner.lifecycle.whenResumed(block)
}
