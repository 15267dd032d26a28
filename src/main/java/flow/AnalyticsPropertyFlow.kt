package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The combination of [count] flows by [transform], a suspend function of the flows' values. */
class AnalyticsPropertyFlow(
    count: Int,
    flows: Array<Flow<Any?>>,
    transform: Any,
) : Flow<Any?> by (combine(flows.take(count)) { values ->
    @Suppress("UNCHECKED_CAST")
    when (count) {
        4 -> (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
        5 -> (transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3], values[4])
        else -> throw IllegalArgumentException("count $count")
    }
})
