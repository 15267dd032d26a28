/*
 * A TutorialState that carries the permissions still required; equality, hash code and text form
 * all come from that one list, so two instances with equal lists in the same order are equal.
 */
package app.screens;

import java.util.ArrayList;

public final
class PermissionNeeded extends TutorialState
{
	/**
	 * The constructor stores the list passed in without copying it, so later changes to that list
	 * show through equals and hashCode.
	 */
	public final ArrayList requiredPermissions;

	public PermissionNeeded(ArrayList requiredPermissions) {
		this.requiredPermissions = requiredPermissions;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PermissionNeeded)) {
			return false;
		}
		PermissionNeeded other = (PermissionNeeded)obj;
		if (!requiredPermissions.equals(other.requiredPermissions)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return requiredPermissions.hashCode();
	}

	@Override
	public final String toString() {
		return "PermissionNeeded(requiredPermissions=" + requiredPermissions + ")";
	}
}
