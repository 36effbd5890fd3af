package app.base.kit.foundation.tools.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

fun launch(block: suspend CoroutineScope.() -> Unit): Job =
    kotlinx.coroutines.launch(appScope, block = block)
