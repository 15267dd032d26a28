package screens

import app.call.CallViewModel
import app.call.IncomingCallViewModel
import app.permission.PermissionResult
import jp.co.brimeren.call.view.CallingUiState

/**
 * Bound one-argument function references of the call screens, told apart by [label]: 6 speaker
 * switch, 7 mute switch, 8 error handled (calling screen), 9 permission result (incoming screen).
 */
class ReferenceLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val label: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (label) {
            6 -> (receiver as IncomingCallViewModel).onSpeakerModeChanged(p0 as Boolean)
            7 -> (receiver as IncomingCallViewModel).onMuteChanged(p0 as Boolean)
            8 -> (receiver as IncomingCallViewModel).onHandleError(p0 as CallingUiState)
            9 -> (receiver as CallViewModel).onResultPermission(p0 as PermissionResult)
            else -> throw IllegalArgumentException("label $label")
        }
        return Unit
    }
}
