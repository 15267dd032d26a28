/*
 * Inner phone-number state that carries an AuthenticationCodeTarget; while it is current,
 * PhoneNumberInputFragment runs SubmitCompletedEffect with it. Equality and hash follow data, so
 * two completions with equal targets count as the same state.
 */
package jp.co.brimeren.auth.view;

import jp.co.brimeren.auth.entity.AuthenticationCodeTarget;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberSubmitCompletedState extends PhoneNumberInputUiState.PhoneNumberInputState {
    public final AuthenticationCodeTarget data;

    public PhoneNumberSubmitCompletedState(AuthenticationCodeTarget data) {
        super(null);
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PhoneNumberSubmitCompletedState)) {
            return false;
        }

        // Intrinsics.areEqual compares null-safely before calling data's equals.
        if(!Intrinsics.areEqual(this.data, ((PhoneNumberSubmitCompletedState)other).data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "SubmitCompleted(data=" + this.data + ")";
    }
}
