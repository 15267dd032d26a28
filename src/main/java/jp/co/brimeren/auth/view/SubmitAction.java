/*
 * Stateless submit action of the code screen, shared as INSTANCE; all instances are equal by type
 * and share one constant hash. It prints "Submit", the same prefix SubmitFailedAction uses, so
 * tell them apart by type.
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubmitAction extends AuthenticationCodeInputAction {
    public static final SubmitAction INSTANCE = new SubmitAction(null);

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SubmitAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -901482476;
    }

    @Override
    public final String toString() {
        return "Submit";
    }

    public SubmitAction(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
