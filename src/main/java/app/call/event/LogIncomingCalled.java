/*
 * Singleton side-effect marker paired with every move into IncomingCalled, from MissedCall,
 * Disconnected, Rejected or Failed. Equality is by type.
 */
package app.call.event;

public final class LogIncomingCalled extends effects.CallSideEffect {
    public static final LogIncomingCalled INSTANCE = new LogIncomingCalled();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogIncomingCalled);
    }

    @Override
    public final int hashCode() {
        return -1052705343;
    }

    @Override
    public final String toString() {
        return "LogIncomingCalled";
    }
}
