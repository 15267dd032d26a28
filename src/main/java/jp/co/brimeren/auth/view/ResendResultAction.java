package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A resend in progress. It prints Resend, the same as ResendAction, so tell the two apart by type,
 * not by toString.
 */
public final class ResendResultAction extends AuthenticationCodeInputResultAction {
    public static final ResendResultAction INSTANCE = new ResendResultAction(null);

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ResendResultAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1535965219;
    }

    @Override
    public final String toString() {
        return "Resend";
    }

    public ResendResultAction(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
