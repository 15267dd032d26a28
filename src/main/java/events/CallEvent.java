package events;

/**
 * Base of the call state machine's events (app.call.event.On*).
 */
public abstract class CallEvent {
}
