package app.call

import app.call.event.Accepted
import app.call.event.AudioDevice2
import app.call.event.Caller
import app.call.event.Connected
import app.call.event.Failed
import app.call.event.Reconnecting
import app.call.event.Speakerphone
import call.ActiveCallState
import callstate.CallInfo
import callstate.CallingCall
import callstate.ConnectingCall
import callstate.RingingCall
import jp.co.brimeren.call.view.CallingUiState

/** Mute, caller, quality warnings and duration in seconds -> the call's parameters (speaker off). */
class SubscriptionRepository() : suspend (Boolean, Caller?, Set<*>, Long) -> CallParameters {
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(muted: Boolean, caller: Caller?, warnings: Set<*>, seconds: Long): CallParameters =
        CallParameters(caller, seconds, muted, false, false, warnings)
}

/** Available audio devices and the selected one -> (speakerphone available, speakerphone on). */
class PushStateCombiner() : suspend (List<*>, AudioDevice2?) -> Pair<Boolean, Boolean> {
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(devices: List<*>, selected: AudioDevice2?): Pair<Boolean, Boolean> =
        Pair(devices.any { it is Speakerphone }, selected is Speakerphone)
}

/** Call state, call parameters, speaker, pending failed action and the ended flag (a failed call's error seen) -> calling-screen state. */
class NotificationSettingsUpdater() : suspend (Any?, CallParameters, Pair<Boolean, Boolean>, CallAction?, Boolean) -> CallingUiState {
    constructor(completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(
        state: Any?,
        parameters: CallParameters,
        speaker: Pair<Boolean, Boolean>,
        pendingAction: CallAction?,
        busy: Boolean,
    ): CallingUiState {
        val seconds = parameters.callDuration
        val info = CallInfo(
            parameters.caller,
            "%d:%02d".format(seconds / 60, seconds % 60),
            parameters.qualityWarnings,
            parameters.isMuted,
            speaker.second,
            speaker.first,
        )
        return when {
            state is Failed && !busy -> ConnectingCall(info, state.error)
            state !is Accepted && state !is Connected && state !is Reconnecting -> ActiveCallState
            pendingAction != null -> RingingCall(info, pendingAction)
            else -> CallingCall(info)
        }
    }
}

/** A failed calling-screen action becomes the pending action that the screen shows. */
class ActionErrorHandler(
    private val pendingAction: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
    private val action: CallAction,
) : kotlin.coroutines.AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler),
    kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        pendingAction.value = action
    }
}
