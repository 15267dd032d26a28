/*
 * Singleton event that moves a ringing call to Accepted. It is equal to any OnAccepted and has a
 * fixed hash.
 */
package app.call.event;

public final class OnAccepted extends events.CallEvent {
    public static final OnAccepted INSTANCE = new OnAccepted();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OnAccepted);
    }

    @Override
    public final int hashCode() {
        return -270045318;
    }

    @Override
    public final String toString() {
        return "OnAccepted";
    }
}
