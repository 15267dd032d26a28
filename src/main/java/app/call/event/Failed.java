/*
 * Call state holding the CallException that ended the call. Two Failed states are equal when their
 * errors are equal.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

import jp.co.brimeren.call.entity.CallException;

public final class Failed extends CallState {
    public final CallException error;

    public Failed(CallException callException) {
        this.error = callException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Failed) && Intrinsics.areEqual(this.error, ((Failed) obj).error);
    }

    @Override
    public final int hashCode() {
        // The hash follows the error alone, which matches the fields compared in equals.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
