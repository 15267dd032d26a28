/*
 * MainState that carries the list of permissions still required. Equality and hash come from the
 * list, so two instances with equal lists in the same order are equal.
 */
package app.main;

import java.util.ArrayList;

public final class PermissionNeeded extends MainState {
    public final ArrayList requiredPermissions;

    public PermissionNeeded(ArrayList requiredPermissions) {
        this.requiredPermissions = requiredPermissions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionNeeded)) {
            return false;
        } else {
            PermissionNeeded that = (PermissionNeeded) other;
            // Because of this, a StateFlow set to a new instance with an equal list sees no change
            // and does not emit.
            if (!this.requiredPermissions.equals(that.requiredPermissions)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.requiredPermissions.hashCode();
    }

    @Override
    public final String toString() {
        return "PermissionNeeded(requiredPermissions=" + this.requiredPermissions + ')';
    }
}
