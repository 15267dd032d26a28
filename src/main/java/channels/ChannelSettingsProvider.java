/*
 * Maps a ScreenEventType to the lowercase method string used in analytics.
 */
package channels;

import telemetry.events.ScreenEventType;

/**
 * The analytics "method" parameter of a call action.
 */
public final class ChannelSettingsProvider {
    private ChannelSettingsProvider() {
    }

    public static String toMethodParam(ScreenEventType type) {
        switch (type) {
            case SCREEN:
                return "screen";
            case NOTIFICATION:
                return "notification";
            default:
                // Any other type throws, with the type as the message.
                throw new IllegalArgumentException(String.valueOf(type));
        }
    }
}
