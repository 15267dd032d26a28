/*
 * Event raised when a ringing call is withdrawn, carrying the call info that becomes the
 * MissedCall state.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

import jp.co.brimeren.call.entity.IncomingCallInfo;

public final class OnIncomingCallCanceled extends events.CallEvent {
    public final IncomingCallInfo info;

    public OnIncomingCallCanceled(IncomingCallInfo incomingCallInfo) {
        this.info = incomingCallInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on the info alone, so two cancels for equal call info are interchangeable
        // as map or set keys.
        return (obj instanceof OnIncomingCallCanceled) && Intrinsics.areEqual(this.info, ((OnIncomingCallCanceled) obj).info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "OnIncomingCallCanceled(info=" + this.info + ")";
    }
}
