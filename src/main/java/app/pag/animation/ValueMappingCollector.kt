package app.pag.animation

import app.request.options.RequestOptions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the cacheable flag of each upstream value to [collector].
 */
class ValueMappingCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as RequestOptions).isCacheable)
    }
}
