/*
 * Failure of a resend on the code screen; it keeps its cause and returns it through getCause.
 * Equality compares cause with Intrinsics.areEqual, and the hash is the cause's own. So two
 * failures match only when their Throwables are equal, which for a Throwable by default means the
 * same object.
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.Intrinsics;

public final class ResendFailedAction extends AuthenticationCodeInputFailedAction {
    public final Throwable cause;

    public ResendFailedAction(Throwable cause) {
        super(null);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ResendFailedAction)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.cause, ((ResendFailedAction)other).cause)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Resend(cause=" + this.cause + ")";
    }
}
