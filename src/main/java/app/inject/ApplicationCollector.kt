package app.inject

import jp.co.brimeren.tap.Application
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of a start-up stream to the application: kind 0 = network state,
 * kind 1 = authentication.
 */
class ApplicationCollector(
    val application: Application,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> application.network = value
            else -> application.authentication = value
        }
    }
}
