/*
 * A thread-safe registry of named flows that run against a FragmentActivity and report a FlowState
 * through a callback. Flows are registered by name, and launch runs the flow stored under a name
 * or reports SKIPPED when none is stored.
 */
package app.core.feature.ui.flow

import androidx.fragment.app.FragmentActivity
import app.core.base.support.lifecycle.result.state.FlowState
import java.util.concurrent.ConcurrentHashMap

object FlowLauncher {

    private val flows = ConcurrentHashMap<String, (FragmentActivity, (FlowState?) -> Unit) -> Unit>()

    fun register(name: String, flow: (FragmentActivity, (FlowState?) -> Unit) -> Unit) {
        // Registering under a name that is already taken replaces the earlier flow.
        flows[name] = flow
    }

    fun isRegistered(name: String): Boolean = flows.containsKey(name)

    fun launch(activity: FragmentActivity, name: String, onResult: (FlowState?) -> Unit) {
        val flow = flows[name]
        // An unknown name calls onResult with SKIPPED synchronously on the caller's thread;
        // otherwise the flow alone decides when, and with what, onResult is called.
        if (flow == null) onResult(FlowState.SKIPPED) else flow(activity, onResult)
    }
}
