/*
 * Stateless default entry of PhoneNumberInputState, exposed as INSTANCE. Any instance equals any
 * other by type alone and hashes to the same constant. It prints as "Default", like DefaultAction,
 * so the two are told apart by type.
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneNumberDefaultState extends PhoneNumberInputUiState.PhoneNumberInputState {
    public static final PhoneNumberDefaultState INSTANCE = new PhoneNumberDefaultState(null);

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PhoneNumberDefaultState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 679379456;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    public PhoneNumberDefaultState(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
