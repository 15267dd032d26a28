/*
 * Event carrying the CallException of a failure. The handler moves Accepted, Connected or
 * Reconnecting calls to Failed with this error.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

import jp.co.brimeren.call.entity.CallException;

public final class OnFailed extends events.CallEvent {
    public final CallException error;

    public OnFailed(CallException callException) {
        this.error = callException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches only another OnFailed whose error is equal.
        return (obj instanceof OnFailed) && Intrinsics.areEqual(this.error, ((OnFailed) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "OnFailed(error=" + this.error + ")";
    }
}
