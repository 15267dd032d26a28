/*
 * Singleton side-effect marker paired with every move into Connected, from Accepted or
 * Reconnecting. Equality is by type alone.
 */
package app.call.event;

public final class LogConnected extends effects.CallSideEffect {
    public static final LogConnected INSTANCE = new LogConnected();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogConnected);
    }

    @Override
    public final int hashCode() {
        return 2082436555;
    }

    @Override
    public final String toString() {
        return "LogConnected";
    }
}
