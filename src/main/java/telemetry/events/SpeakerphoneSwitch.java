/*
 * Reports a speakerphone toggle as a "switch" event under item_category "speakerphone", with
 * item_name "enabled" or "disabled". It has the same shape as the mute event except for the
 * category. Only the flag is kept, so equality compares it directly and the hash is
 * Boolean.hashCode of it.
 */
package telemetry.events;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public final class SpeakerphoneSwitch extends CallAnalyticsEvent {

	public final boolean enabled;

	public SpeakerphoneSwitch(boolean enabled) {
		super("switch", MapsKt.mapOf(
				new Pair("item_category", "speakerphone"),
				new Pair("item_name", enabled ? "enabled" : "disabled")));

		this.enabled = enabled;
	}

	@NotNull
	public String toString() {
		return "SpeakerphoneSwitch(enabled=" + this.enabled + ')';
	}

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
