/*
 * Call state while an incoming call rings, holding its IncomingCallInfo. The handler builds it
 * from the incoming-call event's info.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

import jp.co.brimeren.call.entity.IncomingCallInfo;

public final class IncomingCalled extends CallState {
    public final IncomingCallInfo info;

    public IncomingCalled(IncomingCallInfo incomingCallInfo) {
        this.info = incomingCallInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality looks only at the info, so two ringing states for equal call info compare
        // equal.
        return (obj instanceof IncomingCalled) && Intrinsics.areEqual(this.info, ((IncomingCalled) obj).info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "IncomingCalled(info=" + this.info + ")";
    }
}
