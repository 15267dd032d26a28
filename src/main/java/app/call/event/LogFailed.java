/*
 * Singleton side-effect marker paired with moves into Failed from Accepted, Connected or
 * Reconnecting. Equality is by type.
 */
package app.call.event;

public final class LogFailed extends effects.CallSideEffect {
    public static final LogFailed INSTANCE = new LogFailed();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogFailed);
    }

    @Override
    public final int hashCode() {
        return 452188347;
    }

    @Override
    public final String toString() {
        return "LogFailed";
    }
}
