/*
 * Keeps the call screen's state as a StateFlow that readers collect and update replaces.
 */
package screen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.ScreenState

/** Holds the call screen's state. */
class ScreenStateHolder {
    /**
     * Starts at ACTIVE; it is private, so only update writes it.
     */
    private val mutableState = MutableStateFlow(ScreenState.ACTIVE)
    val state: StateFlow<ScreenState> = mutableState

    /**
     * Setting the value it already holds emits nothing, because StateFlow skips equal values.
     */
    fun update(state: ScreenState) {
        mutableState.value = state
    }
}
