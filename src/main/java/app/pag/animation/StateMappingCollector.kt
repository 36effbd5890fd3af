package app.pag.animation

import app.request.options.RequestOptions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the secure flag of each upstream value to [collector].
 */
class StateMappingCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as RequestOptions).isSecure)
    }
}
