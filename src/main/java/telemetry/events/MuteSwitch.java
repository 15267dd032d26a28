/*
 * Reports a mute toggle as a "switch" event whose item_name is "enabled" or "disabled" according
 * to the constructor flag. That flag alone drives equality and hashing, so there are just two
 * distinct values.
 */
package telemetry.events;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public final class MuteSwitch extends CallAnalyticsEvent {

	public final boolean enabled;

	public MuteSwitch(boolean enabled) {
		super("switch", MapsKt.mapOf(
				new Pair("item_category", "mute"),
				new Pair("item_name", enabled ? "enabled" : "disabled")));

		this.enabled = enabled;
	}

	@NotNull
	public String toString() {
		return "MuteSwitch(enabled=" + this.enabled + ')';
	}

	public int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false.
		return Boolean.hashCode(this.enabled);
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MuteSwitch)) {
			return false;
		} else {
			MuteSwitch that = (MuteSwitch) other;
			return this.enabled == that.enabled;
		}
	}
}
