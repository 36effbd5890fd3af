/*
 * Launches coroutines on the main dispatcher in one shared scope. The SupervisorJob keeps a failed
 * child from cancelling its siblings, and no exception handler is installed.
 */
package network.client

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CoroutineHelper {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
