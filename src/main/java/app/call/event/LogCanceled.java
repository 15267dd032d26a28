/*
 * Singleton side-effect marker paired with a ringing call becoming a MissedCall. It has type-based
 * equality and a constant hash.
 */
package app.call.event;

public final class LogCanceled extends effects.CallSideEffect {
    public static final LogCanceled INSTANCE = new LogCanceled();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogCanceled);
    }

    @Override
    public final int hashCode() {
        return -37314153;
    }

    @Override
    public final String toString() {
        return "LogCanceled";
    }
}
