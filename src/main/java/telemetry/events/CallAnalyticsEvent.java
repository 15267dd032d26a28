/*
 * Fixes an event name and parameter map at construction and returns them unchanged through the
 * final AnalyticsEvent getters, so subclasses only choose the values.
 */
package telemetry.events;

import analytics.events.AnalyticsEvent;

import java.util.Map;

public abstract class CallAnalyticsEvent extends AnalyticsEvent {
	public final String name;
	public final Map params;

	public CallAnalyticsEvent(String name, Map params) {
		this.name = name;
		this.params = params;
	}

	@Override
	public final String getName() {
		return this.name;
	}

	@Override
	public final Map getParameters() {
		return this.params;
	}
}
