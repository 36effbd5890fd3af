/*
 * Runs suspend blocks on one shared scope that uses the IO dispatcher. Its SupervisorJob keeps one
 * failing child from cancelling the others.
 */
package app.base.kit.foundation.tools.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch as launchIn

private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

fun launch(block: suspend CoroutineScope.() -> Unit): Job = appScope.launchIn(block = block)
