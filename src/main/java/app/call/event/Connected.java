package app.call.event;

/**
 * State of a connected call.
 */
public final class Connected extends CallState {
    public static final Connected INSTANCE = new Connected();

    private Connected() {
    }

    @Override
    public final String toString() {
        return "Connected";
    }
}
