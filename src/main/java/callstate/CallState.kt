package callstate

import app.call.CallAction
import app.call.event.Caller
import jp.co.brimeren.call.entity.CallException
import jp.co.brimeren.call.view.CallingUiState

/** What the calling screen shows of the call. */
data class CallInfo(
    @JvmField val caller: Caller?,
    /** The call's duration, "m:ss". */
    @JvmField val headerLabel: String,
    /** The call-quality warnings. */
    @JvmField val labels: Set<*>,
    @JvmField val muted: Boolean,
    /** Whether the audio goes to the speakerphone. */
    @JvmField val speakerMode: Boolean,
    /** Whether the speakerphone can be chosen. */
    @JvmField val speakerEnabled: Boolean,
)

/** A calling-screen state that shows the call: its caller, duration, mute and speaker. */
interface CallState {
    val info: CallInfo
}

/** The call is up. */
class CallingCall(override val info: CallInfo) : CallingUiState(null), CallState {
    override fun equals(other: Any?): Boolean = other is CallingCall && other.info == info
    override fun hashCode(): Int = info.hashCode()
    override fun toString(): String = "CallingCall(info=$info)"
}

/** The call is up and an action failed; [kind] says which. */
class RingingCall(override val info: CallInfo, @JvmField val kind: CallAction) : CallingUiState(null), CallState {
    override fun equals(other: Any?): Boolean = other is RingingCall && other.info == info && other.kind == kind
    override fun hashCode(): Int = info.hashCode() * 31 + kind.hashCode()
    override fun toString(): String = "RingingCall(info=$info, kind=$kind)"
}

/** The call failed with [error]. */
class ConnectingCall(override val info: CallInfo, @JvmField val error: CallException) : CallingUiState(null), CallState {
    override fun equals(other: Any?): Boolean = other is ConnectingCall && other.info == info && other.error == error
    override fun hashCode(): Int = info.hashCode() * 31 + error.hashCode()
    override fun toString(): String = "ConnectingCall(info=$info, error=$error)"
}
