package app.call.event;

/**
 * Base of the call state machine's states (see CallEventHandler).
 */
public abstract class CallState {
}
