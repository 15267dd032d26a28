/*
 * Singleton event that moves a Connected call into Reconnecting. It is equal to any OnReconnecting
 * and has a fixed hash.
 */
package app.call.event;

public final class OnReconnecting extends events.CallEvent {
    public static final OnReconnecting INSTANCE = new OnReconnecting();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OnReconnecting);
    }

    @Override
    public final int hashCode() {
        return 831608702;
    }

    @Override
    public final String toString() {
        return "OnReconnecting";
    }
}
