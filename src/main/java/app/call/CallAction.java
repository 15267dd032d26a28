package app.call;

/**
 * A calling-screen action that can fail; a failed one is kept as the pending action and shown as
 * its error (RingingCall.kind, by ordinal).
 */
public enum CallAction {
    STOP_CALL,
    MUTE,
    SPEAKER
}
