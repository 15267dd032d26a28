/*
 * Accepts the held incoming call invite, then clears the invite and feeds OnAccepted to the call
 * state machine, publishing the machine's new state on the state flow.
 */
package app.call

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.voice.CallEventListener
import app.call.event.OnAccepted

@Suppress("ClassName")
private class AcceptCallCoroutine(
    private val controller: CallViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(controller: CallViewModel, completion: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() {
        val strategy = controller.strategy
        val manager = strategy.voiceCallManager
        val invite = manager.callInvite ?: throw IllegalStateException("not incoming call")
        // If accept throws, the lines below are skipped, so the invite stays set and the state
        // machine does not advance.
        invite.accept(manager.context, CallEventListener(manager))
        manager.callInvite = null
        manager.stateMachine.transition(OnAccepted.INSTANCE)
        manager.callStateFlow.value = manager.stateMachine.state
    }
}
