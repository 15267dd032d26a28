/*
 * Inner phone-number state that carries the Throwable behind a failed submit. Equality goes
 * through Intrinsics.areEqual on cause, which uses the Throwable's equals, by default identity. So
 * two failures with separate exception objects differ, and each counts as a new state.
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberSubmitFailedState extends PhoneNumberInputUiState.PhoneNumberInputState {
    public final Throwable cause;

    public PhoneNumberSubmitFailedState(Throwable cause) {
        super(null);
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PhoneNumberSubmitFailedState)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.cause, ((PhoneNumberSubmitFailedState)other).cause)) {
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
        return "SubmitFailed(cause=" + this.cause + ")";
    }
}
