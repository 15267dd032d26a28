/*
 * Value class holding an optional user id and a required phone number. Its equality and hash
 * combine both fields.
 */
package app.auth.tracking;

import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.auth.entity.User.UserId;

import kotlin.jvm.internal.Intrinsics;

public final class User {

    public final UserId id;

    public final PhoneNumber phoneNumber;

    /**
     * Only phoneNumber is checked. A null userId is stored; equals and hashCode tolerate it.
     */
    public User(UserId userId, PhoneNumber phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        id = userId;
        this.phoneNumber = phoneNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User)obj;
        // areEqual lets two users without an id compare equal when their phone numbers match.
        if (!Intrinsics.areEqual(id, user.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, user.phoneNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null id adds 0, so the hash is then just the phone number's hash. Otherwise it is 31 *
        // id hash + phone hash.
        return phoneNumber.hashCode() + (id == null ? 0 : id.hashCode()) * 31;
    }

    public final String toString() {
        return "User(userId=" + id + ", phoneNumber=" + phoneNumber + ')';
    }
}
