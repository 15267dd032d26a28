/*
 * Records a stop tap while calling as a "tap_button" event with category "calling", plus the tap
 * method converted by ChannelSettingsProvider.toMethodParam. Unlike the incoming-call taps it
 * carries no network data, so only the method decides equality and the hash.
 */
package telemetry.events;

import kotlin.collections.MapsKt;

import channels.ChannelSettingsProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public final class StopTap extends CallAnalyticsEvent {

	@NotNull
	public final ScreenEventType method;

	public StopTap(@NotNull ScreenEventType method) {
		super("tap_button", MapsKt.mapOf(
				new Pair("item_category", "calling"),
				new Pair("item_name", "stop"),
				new Pair("method", ChannelSettingsProvider.toMethodParam(method))));


		this.method = method;
	}


	@NotNull
	public String toString() {
		return "StopTap(method=" + this.method + ')';
	}

	public int hashCode() {
		return this.method.hashCode();
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StopTap)) {
			return false;
		} else {
			StopTap that = (StopTap) other;
			// The method is compared by reference, as in the other tap events.
			return this.method == that.method;
		}
	}
}
