package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx's MutableStateFlow under the name the callers use, with its updateState(expected, new):
 * a null expected value sets the new value unconditionally.
 */
class StateFlowImpl<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun updateState(expected: Any?, newValue: T): Boolean =
        if (expected == null) {
            value = newValue
            true
        } else {
            @Suppress("UNCHECKED_CAST")
            compareAndSet(expected as T, newValue)
        }
}
