package app.call.event;

/**
 * State after the incoming call is accepted, until it connects or fails.
 */
public final class Accepted extends CallState {
    public static final Accepted INSTANCE = new Accepted();

    private Accepted() {
    }

    @Override
    public final String toString() {
        return "Accepted";
    }
}
