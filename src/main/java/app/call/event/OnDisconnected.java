/*
 * Event reporting that a call ended, carrying its call id into the Disconnected state built from
 * Connected or Reconnecting.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

public final class OnDisconnected extends events.CallEvent {
    public final String callId;

    public OnDisconnected(String str) {
        this.callId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compared by callId only, with null ids counting as equal to each other.
        return (obj instanceof OnDisconnected) && Intrinsics.areEqual(this.callId, ((OnDisconnected) obj).callId);
    }

    @Override
    public final int hashCode() {
        return this.callId.hashCode();
    }

    @Override
    public final String toString() {
        return text.StringBuilderUtil.appendAndClose(new StringBuilder("OnDisconnected(callId="), this.callId, ')');
    }
}
