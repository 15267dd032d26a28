/*
 * MainState carrying the Throwable that explains why no user was found; the constructor rejects
 * null.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class UserNotFound extends MainState {
    public final Throwable error;

    public UserNotFound(Throwable error) {
        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserNotFound)) {
            return false;
        } else {
            UserNotFound that = (UserNotFound) other;
            // Throwable does not override equals, so unless the error's class does, two instances
            // are equal only when they hold the very same error object.
            if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "UserNotFound(error=" + this.error + ')';
    }
}
