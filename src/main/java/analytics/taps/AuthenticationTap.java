/*
 * Tap event built from a fixed two-entry parameter map and a flag value of 2, both handed to
 * ParameterizedEvent.
 */
package analytics.taps;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import tracking.ParameterizedEvent;

import java.util.Map;

public final class AuthenticationTap extends ParameterizedEvent {
    public static final AuthenticationTap AUTHENTICATION = new AuthenticationTap(MapsKt.mapOf(new Pair("item_category", "tutorial"),
        new Pair("item_name", "authentication")), 2);

    public AuthenticationTap(Map map, int flags) {
        super(map, flags);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality ignores map and flags, so any two AuthenticationTap instances are equal and
        // share one constant hash code.
        if (this == o) return true;
        if (!(o instanceof AuthenticationTap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -125480844;
    }

    @Override
    public final String toString() {
        return "AuthenticationTap";
    }
}
