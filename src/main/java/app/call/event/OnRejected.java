/*
 * Singleton event that moves a ringing call to Rejected. Equality is by type alone.
 */
package app.call.event;

public final class OnRejected extends events.CallEvent {
    public static final OnRejected INSTANCE = new OnRejected();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OnRejected);
    }

    @Override
    public final int hashCode() {
        return 1267983441;
    }

    @Override
    public final String toString() {
        return "OnRejected";
    }
}
