/*
 * Describes the incoming-call timeout event, which carries no per-call data; the shared timeout
 * instance holds the fixed name and map.
 */
package telemetry.events;

import kotlin.collections.MapsKt;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public final class IncomingCallTimeout extends CallAnalyticsEvent {

	public static final IncomingCallTimeout timeout = new IncomingCallTimeout("timeout",
			MapsKt.mapOf(new Pair("item_category", "incoming_call"), new Pair("item_name", "timeout")));

	public IncomingCallTimeout(String name, Map params) {
		super(name, params);
	}

	@NotNull
	public String toString() {
		return "IncomingCallTimeout";
	}

	public int hashCode() {
		return 1877453533;
	}

	/**
	 * Any IncomingCallTimeout equals any other whatever its name or params, which is why hashCode
	 * returns one constant for all of them.
	 */
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else {
			return !(other instanceof IncomingCallTimeout) ? false : true;
		}
	}
}
