/*
 * Failure of a code submit, holding the Throwable that getCause returns. Equality uses
 * Intrinsics.areEqual on cause, and the hash is the cause's own. So a state equals another only
 * when both hold equal Throwables; by Throwable's default equals, that is the same exception
 * object.
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitFailedAction extends AuthenticationCodeInputFailedAction {
    public final Throwable cause;

    public SubmitFailedAction(Throwable cause) {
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

        if(!(other instanceof SubmitFailedAction)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.cause, ((SubmitFailedAction)other).cause)) {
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
        return "Submit(cause=" + this.cause + ")";
    }
}
