package push

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The call's duration in whole seconds ([kind] 4), from the duration in milliseconds. */
class MappedFlow(private val source: Flow<Long>, private val kind: Int) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        require(kind == 4) { "kind $kind" }
        source.collect { collector.emit(it / 1000L) }
    }
}
