package app.call.event;

/**
 * Initial state, and the state after an incoming call is rejected.
 */
public final class Rejected extends CallState {
    public static final Rejected INSTANCE = new Rejected();

    private Rejected() {
    }

    @Override
    public final String toString() {
        return "Rejected";
    }
}
