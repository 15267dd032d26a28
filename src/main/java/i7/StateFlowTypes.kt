package i7

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A StateFlow as the view models type it. */
interface B_2<T> : StateFlow<T>

/** A MutableStateFlow as the view models type it; m(expect, value) sets the value. */
interface V_2<T> : MutableStateFlow<T> {
    fun m(expect: Any?, value: T) {
        this.value = value
    }
}
