/*
 * Event-name constants, each passing a fixed string to NamedValue; the public constructor also
 * lets callers create names beyond the five predefined ones.
 */
package analytics.events;

import values.NamedValue;

public final class EventName extends NamedValue {
    public static final EventName AUTHENTICATION = new EventName("authentication");
    public static final EventName CALLING = new EventName("calling");
    public static final EventName DESCRIPTION = new EventName("description");
    public static final EventName INCOMING_CALL = new EventName("incoming_call");
    public static final EventName TUTORIAL = new EventName("tutorial");

    public EventName(String value) {
        super(value);
    }
}
