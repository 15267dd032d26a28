package i7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** kotlinx's StateFlow under B_2. */
class StateFlowView<T>(flow: StateFlow<T>) : B_2<T>, StateFlow<T> by flow

/** kotlinx's MutableStateFlow under V_2. */
class MutableStateFlowView<T>(flow: MutableStateFlow<T>) : V_2<T>, MutableStateFlow<T> by flow

/** Static helpers under the name the view models call: c = MutableStateFlow(value), m = stateIn. */
object G_2 {
    @JvmStatic
    fun <T> c(value: T): V_2<T> = MutableStateFlowView(MutableStateFlow(value))

    @JvmStatic
    fun <T> m(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): B_2<T> =
        StateFlowView(flow.stateIn(scope, started, initialValue))
}

/** SharingStarted.Eagerly under the name the view models read. */
object K_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly
}

/** The combination of two flows by [transform]. */
class w_2<A, B, R>(
    first: Flow<A>,
    second: Flow<B>,
    transform: suspend (A, B) -> R,
) : Flow<R> by combine(first, second, transform)
