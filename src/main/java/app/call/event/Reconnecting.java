package app.call.event;

/**
 * State of a connected call that lost its media connection and is reconnecting.
 */
public final class Reconnecting extends CallState {
    public static final Reconnecting INSTANCE = new Reconnecting();

    private Reconnecting() {
    }

    @Override
    public final String toString() {
        return "Reconnecting";
    }
}
