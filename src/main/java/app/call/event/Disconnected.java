/*
 * Call state reached after a disconnection, keeping the id of the call that ended, so equal states
 * need equal ids.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

public final class Disconnected extends CallState {
    public final String callId;

    public Disconnected(String str) {
        this.callId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another Disconnected can be equal, compared by callId with the null-aware areEqual.
        return (obj instanceof Disconnected) && Intrinsics.areEqual(this.callId, ((Disconnected) obj).callId);
    }

    @Override
    public final int hashCode() {
        return this.callId.hashCode();
    }

    @Override
    public final String toString() {
        return text.StringBuilderUtil.appendAndClose(new StringBuilder("Disconnected(callId="), this.callId, ')');
    }
}
