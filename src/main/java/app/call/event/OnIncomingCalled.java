/*
 * Event announcing a new incoming call with its info. From MissedCall, Disconnected, Rejected or
 * Failed it starts an IncomingCalled state.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

import jp.co.brimeren.call.entity.IncomingCallInfo;

public final class OnIncomingCalled extends events.CallEvent {
    public final IncomingCallInfo info;

    public OnIncomingCalled(IncomingCallInfo incomingCallInfo) {
        this.info = incomingCallInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events match when their call info is equal.
        return (obj instanceof OnIncomingCalled) && Intrinsics.areEqual(this.info, ((OnIncomingCalled) obj).info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "OnIncomingCalled(info=" + this.info + ")";
    }
}
