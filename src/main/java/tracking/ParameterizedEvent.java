package tracking;

import analytics.events.AnalyticsEvent;

import java.util.Map;

/**
 * An analytics event given by its parameters, under the name "tap_button" unless another is given.
 */
public abstract class ParameterizedEvent extends AnalyticsEvent {
    public final Map<String, Object> parameters;
    public final String name;

    public ParameterizedEvent(Map<String, Object> parameters, String name) {
        this.parameters = parameters;
        this.name = name;
    }

    /** The form with the name left at its default (flag 2 marks the defaulted name). */
    public ParameterizedEvent(Map<String, Object> parameters, int defaults) {
        this(parameters, "tap_button");
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Map<String, Object> getParameters() {
        return parameters;
    }
}
