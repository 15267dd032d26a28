/*
 * Hangs up by disconnecting the call manager's active call. When no call is active it does nothing
 * and, unlike muting, throws no error.
 */
package app.call

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("ClassName")
class HangUpCallCoroutine(
    private val viewModel: IncomingCallViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: IncomingCallViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() {
        val fetcher = viewModel.useCases
        fetcher.voiceCallManager.activeCall?.disconnect()
    }
}
