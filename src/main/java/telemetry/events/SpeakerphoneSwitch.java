package telemetry.events;

import maps.MapFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pairs.KeyValue;

public final class SpeakerphoneSwitch extends CallAnalyticsEvent {

	public final boolean enabled;

	public SpeakerphoneSwitch(boolean enabled) {
		// This shares the event name "switch" with MuteSwitch. item_category "speakerphone" tells
		// the two apart, and the boolean becomes item_name.
		super("switch", MapFactory.mapOfPairs(
				new KeyValue("item_category", "speakerphone"),
				new KeyValue("item_name", enabled ? "enabled" : "disabled")));

		this.enabled = enabled;
	}

	@NotNull
	public String toString() {
		return "SpeakerphoneSwitch(enabled=" + this.enabled + ')';
	}

	/**
	 * Hash and equality depend only on enabled.
	 */
	public int hashCode() {
		return Boolean.hashCode(this.enabled);
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SpeakerphoneSwitch)) {
			return false;
		} else {
			SpeakerphoneSwitch that = (SpeakerphoneSwitch) other;
			return this.enabled == that.enabled;
		}
	}
}
