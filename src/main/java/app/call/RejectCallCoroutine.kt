/*
 * Rejects the held incoming call invite, then clears the invite and feeds OnRejected to the call
 * state machine, publishing the machine's new state on the state flow.
 */
package app.call

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.call.event.OnRejected

@Suppress("ClassName")
private class RejectCallCoroutine(
    private val controller: CallViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(controller: CallViewModel, completion: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() {
        val strategy = controller.strategy
        val manager = strategy.voiceCallManager
        val invite = manager.callInvite ?: throw IllegalStateException("not incoming call")
        try {
            invite.reject(manager.context)
        } finally {
            // Placed in a finally block so the invite is dropped and the state advances even when
            // reject throws.
            manager.callInvite = null
            manager.stateMachine.transition(OnRejected.INSTANCE)
            manager.callStateFlow.value = manager.stateMachine.state
        }
    }
}
