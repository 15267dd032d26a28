package telemetry.events;

/**
 * Where a call action was taken: on the call screen or from the call notification.
 */
public enum ScreenEventType {
    SCREEN,
    NOTIFICATION
}
