/*
 * Singleton side-effect marker paired with moves into Disconnected from Connected or Reconnecting.
 * It has type-based equality and a fixed hash.
 */
package app.call.event;

public final class LogDisconnected extends effects.CallSideEffect {
    public static final LogDisconnected INSTANCE = new LogDisconnected();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogDisconnected);
    }

    @Override
    public final int hashCode() {
        return -1940579271;
    }

    @Override
    public final String toString() {
        return "LogDisconnected";
    }
}
