/*
 * Holds the one navigation argument of the code input screen and rebuilds it from a navigation
 * Bundle. fromBundle checks that the codeTarget key is present, then that the target type can be
 * stored in a Bundle, then reads the value and checks it for null, throwing a distinct exception
 * at each step. Equality and hashing depend only on codeTarget, so two instances built from equal
 * targets compare equal.
 */
package authview;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.brimeren.auth.entity.AuthenticationCodeTarget;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCodeInputFragmentArgs implements androidx.navigation.NavArgs {
    public final AuthenticationCodeTarget codeTarget;

    public static final AuthCodeInputFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before the read so the Bundle can restore the custom type stored
        // under codeTarget.
        bundle.setClassLoader(AuthCodeInputFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("codeTarget")) {
            // This checks the class itself, not the value, so it throws before any read. Enums
            // pass too, because every Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(AuthenticationCodeTarget.class)
                    && !Serializable.class.isAssignableFrom(AuthenticationCodeTarget.class)) {
                throw new UnsupportedOperationException(AuthenticationCodeTarget.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            AuthenticationCodeTarget authenticationCodeTarget = (AuthenticationCodeTarget) bundle.get("codeTarget");
            if (authenticationCodeTarget != null) {
                return new AuthCodeInputFragmentArgs(authenticationCodeTarget);
            }
            throw new IllegalArgumentException("Argument \"codeTarget\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"codeTarget\" is missing and does not have an android:defaultValue");
    }

    public AuthCodeInputFragmentArgs(AuthenticationCodeTarget authenticationCodeTarget) {
        this.codeTarget = authenticationCodeTarget;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthCodeInputFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.codeTarget, ((AuthCodeInputFragmentArgs) obj).codeTarget);
    }

    public int hashCode() {
        return this.codeTarget.hashCode();
    }

    public String toString() {
        return "AuthenticationCodeInputFragmentArgs(codeTarget=" + this.codeTarget + ")";
    }
}
