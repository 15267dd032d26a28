/*
 * Singleton side-effect marker paired with the move into Accepted. Equality is by type and the
 * hash is a fixed constant, so any instances match.
 */
package app.call.event;

public final class LogAccepted extends effects.CallSideEffect {
    public static final LogAccepted INSTANCE = new LogAccepted();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogAccepted);
    }

    @Override
    public final int hashCode() {
        return -2060665691;
    }

    @Override
    public final String toString() {
        return "LogAccepted";
    }
}
