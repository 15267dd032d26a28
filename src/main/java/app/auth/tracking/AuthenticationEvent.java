/*
 * Base for authentication analytics events that carry a fixed event name and parameter map, which
 * the getters return unchanged.
 */
package app.auth.tracking;

import analytics.events.AnalyticsEvent;

import java.util.Map;

public abstract class AuthenticationEvent extends AnalyticsEvent {
    public final String name;

    public final Map parameters;

    public AuthenticationEvent(String name, Map parameters) {
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Map getParameters() {
        return parameters;
    }
}
