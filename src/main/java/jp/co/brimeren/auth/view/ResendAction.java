/*
 * Stateless resend action of the code screen, shared as INSTANCE. Any ResendAction equals any
 * other and hashes to one constant. Its toString, "Resend", is not unique among these states, so
 * compare by type.
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResendAction extends AuthenticationCodeInputAction {
    public static final ResendAction INSTANCE = new ResendAction(null);

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ResendAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -944389065;
    }

    @Override
    public final String toString() {
        return "Resend";
    }

    public ResendAction(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
