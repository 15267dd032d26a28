/*
 * UI state asking for runtime permissions before an accept goes on. It holds the list of
 * permissions that CallStateMapper built for it, a list containing MIC.
 */
package app.call;

import java.util.ArrayList;

import jp.co.brimeren.call.view.IncomingCallUiState;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionNeededState extends IncomingCallUiState {
    public final ArrayList requiredPermissions;

    public PermissionNeededState(ArrayList arrayList) {
        super(null);
        this.requiredPermissions = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionNeededState)) {
            return false;
        }
        PermissionNeededState permissionNeededState = (PermissionNeededState) obj;
        // ArrayList equality compares elements in order, so a list holding MIC equals another list
        // holding only MIC.
        if (!Intrinsics.areEqual(this.requiredPermissions, permissionNeededState.requiredPermissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.requiredPermissions.hashCode();
    }

    @Override
    public final String toString() {
        return "PermissionNeeded(requiredPermissions=" + this.requiredPermissions + ")";
    }
}
