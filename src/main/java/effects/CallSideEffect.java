package effects;

/**
 * Base of the call state machine's side effects (app.call.event.Log*).
 */
public abstract class CallSideEffect {
}
