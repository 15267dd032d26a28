/*
 * Singleton side-effect marker paired with the move from Connected into Reconnecting. It has
 * type-based equality and a constant hash.
 */
package app.call.event;

public final class LogReconnecting extends effects.CallSideEffect {
    public static final LogReconnecting INSTANCE = new LogReconnecting();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogReconnecting);
    }

    @Override
    public final int hashCode() {
        return -607774935;
    }

    @Override
    public final String toString() {
        return "LogReconnecting";
    }
}
