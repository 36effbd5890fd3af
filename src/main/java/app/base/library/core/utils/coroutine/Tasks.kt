/*
 * Launches suspend blocks on a shared scope that uses the Default dispatcher. Its SupervisorJob
 * lets sibling tasks survive when one task fails.
 */
package app.base.library.core.utils.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private val taskScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = taskScope.launch(block = block)
