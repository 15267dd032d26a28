/*
 * Stateless default entry of AuthenticationCodeInputState, used through the INSTANCE singleton.
 * Equality is by type, so any DefaultAction equals INSTANCE and all instances share one constant
 * hash. Its toString, "Default", matches PhoneNumberDefaultState's.
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultAction extends AuthenticationCodeInputUiState.AuthenticationCodeInputState {
    public static final DefaultAction INSTANCE = new DefaultAction(null);

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DefaultAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -264710328;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    public DefaultAction(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
