package events;

import java.util.Map;

import maps.MapFactory;
import tracking.ParameterizedEvent;
import tuples.KeyValuePair;

/** The main screen's tap on its authenticate button (like the tutorial's AuthenticationTap). */
public final class StateEvent extends ParameterizedEvent {
    public static final StateEvent IDLE = new StateEvent(MapFactory.mapOf(new KeyValuePair("item_category", "description"),
        new KeyValuePair("item_name", "authentication")), 2);

    public StateEvent(Map map, int flags) {
        super(map, flags);
    }

    @Override
    public final String toString() {
        return "StateEvent";
    }
}
