/*
 * Adapts an untyped flow into a Flow<Boolean> by wrapping the downstream collector, which casts
 * each upstream value and emits its isTrusted() result, one emission per upstream value.
 */
package app.pag.animation

import app.request.options.RequestOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream options value to its trusted flag.
class PlayingFlow(private val flow: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PlayingCollector(collector))
    }

    private class PlayingCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any other type, or null, fails the cast and aborts collection.
            collector.emit((value as RequestOptions).isTrusted())
        }
    }
}
