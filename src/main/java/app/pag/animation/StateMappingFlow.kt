/*
 * Exposes each upstream value's secure flag as a Boolean flow, through StateMappingCollector.
 */
package app.pag.animation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateMappingFlow(private val upstream: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a fresh upstream collection.
        upstream.collect(StateMappingCollector(collector))
    }
}
