package factory

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Makes the holders that the app's stores keep their values in; kind tells the holders apart in
 * the log.
 */
class ValueFactory(val kind: Int) {
    /** A new holder with no value yet. */
    fun <T> create(): MutableStateFlow<T?> = MutableStateFlow(null)

    override fun toString(): String = "ValueFactory($kind)"
}
