/*
 * Value class pairing a User with an AccessToken. Its equality, hash and text form come from both
 * fields.
 */
package app.auth.tracking;

import jp.co.brimeren.auth.entity.AccessToken;

import kotlin.jvm.internal.Intrinsics;

public final class Authentication {

    public final User user;

    public final AccessToken accessToken;

    public Authentication(User user, AccessToken accessToken) {
        this.user = user;
        this.accessToken = accessToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authentication)) {
            return false;
        }
        Authentication authentication = (Authentication)obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(user, authentication.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(accessToken, authentication.accessToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as 31 * user hash + token hash, so equal pairs always hash the same.
        return accessToken.hashCode() + user.hashCode() * 31;
    }

    public final String toString() {
        return "Authentication(user=" + user + ", accessToken=" + accessToken + ')';
    }
}
