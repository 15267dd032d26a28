/*
 * Call state for a ringing call that was canceled before being answered, keeping the info carried
 * by the cancel event.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

import jp.co.brimeren.call.entity.IncomingCallInfo;

public final class MissedCall extends CallState {
    public final IncomingCallInfo info;

    public MissedCall(IncomingCallInfo incomingCallInfo) {
        this.info = incomingCallInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another MissedCall whose info is equal, with nulls treated as equal to
        // nulls.
        return (obj instanceof MissedCall) && Intrinsics.areEqual(this.info, ((MissedCall) obj).info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "MissedCall(info=" + this.info + ")";
    }
}
