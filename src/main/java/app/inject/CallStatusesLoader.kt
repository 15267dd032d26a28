/*
 * Starts observing call statuses on the CallConfig that AppComponent.injectApplication stored on
 * the application.
 */
package app.inject

import callstatus.observeCallStatuses
import jp.co.brimeren.tap.Application
import kotlinx.coroutines.CoroutineScope

/**
 * 着信状態をロードします。
 */
class CallStatusesLoader(
    val application: Application,
) {
    suspend fun CoroutineScope.load() {
        val callStatuses = application.callStatuses
        callStatuses.observeCallStatuses()
    }
}
