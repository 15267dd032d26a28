/*
 * Abstract base for audio output devices, each exposing a display name.
 */
package app.call.event;

public abstract class AudioDevice2 {
    public abstract String getName();
}
