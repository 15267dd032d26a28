/*
 * Stateless in-progress entry of PhoneNumberInputState, shared as INSTANCE. Equality is by type
 * and the hash is a fixed constant, so every PhoneNumberSubmittingState compares equal, and each
 * one prints "Submitting".
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneNumberSubmittingState extends PhoneNumberInputUiState.PhoneNumberInputState {
    public static final PhoneNumberSubmittingState INSTANCE = new PhoneNumberSubmittingState(null);

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PhoneNumberSubmittingState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1246949657;
    }

    @Override
    public final String toString() {
        return "Submitting";
    }

    public PhoneNumberSubmittingState(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
