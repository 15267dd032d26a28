/*
 * Singleton side-effect marker paired with a ringing call moving to Rejected. Equality is by type
 * alone.
 */
package app.call.event;

public final class LogRejected extends effects.CallSideEffect {
    public static final LogRejected INSTANCE = new LogRejected();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogRejected);
    }

    @Override
    public final int hashCode() {
        return -522636932;
    }

    @Override
    public final String toString() {
        return "LogRejected";
    }
}
