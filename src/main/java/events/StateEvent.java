package events;

import java.util.Map;

import kotlin.collections.MapsKt;
import tracking.ParameterizedEvent;
import kotlin.Pair;

/** The main screen's tap on its authenticate button (like the tutorial's AuthenticationTap). */
public final class StateEvent extends ParameterizedEvent {
    public static final StateEvent IDLE = new StateEvent(MapsKt.mapOf(new Pair("item_category", "description"),
        new Pair("item_name", "authentication")), 2);

    public StateEvent(Map map, int flags) {
        super(map, flags);
    }

    @Override
    public final String toString() {
        return "StateEvent";
    }
}
