/*
 * Abstract event contract: subclasses supply a name and parameter map.
 */
package analytics.events;

import java.util.Map;

public abstract class AnalyticsEvent {
    public abstract String getName();

    public abstract Map<String, Object> getParameters();
}
