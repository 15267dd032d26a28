package app.call;

/**
 * Where an accept, reject or stop came from: the call screen or a notification.
 */
public enum ActionSource {
    SCREEN,
    NOTIFICATION
}
