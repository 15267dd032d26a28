/*
 * Singleton event that moves Accepted or Reconnecting calls to Connected. Equality is by type
 * alone.
 */
package app.call.event;

public final class OnConnected extends events.CallEvent {
    public static final OnConnected INSTANCE = new OnConnected();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OnConnected);
    }

    @Override
    public final int hashCode() {
        return 1757093270;
    }

    @Override
    public final String toString() {
        return "OnConnected";
    }
}
