/*
 * Records an accept tap on the incoming-call screen as a "tap_button" analytics event. Its
 * parameter map is built once in the constructor from the tap method and a network snapshot, then
 * handed to CallAnalyticsEvent. The two inputs are also kept as fields, and only they take part in
 * equality, hashing and toString.
 */
package telemetry.events;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import channels.ChannelSettingsProvider;

import connectivity.NetworkSnapshot;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public final class AcceptTap extends CallAnalyticsEvent {

	@NotNull
	public final ScreenEventType method;
	@NotNull
	public final NetworkSnapshot network;

	public AcceptTap(@NotNull ScreenEventType method, @NotNull NetworkSnapshot network) {
		super("tap_button", MapsKt.mapOf(
				new Pair("item_category", "incoming_call"),
				new Pair("item_name", "accept"),
				new Pair("method", ChannelSettingsProvider.toMethodParam(method)),
				new Pair("network", switch (network.type.ordinal()) {
					// The network type is mapped by ordinal, so reordering that enum changes the
					// reported string; an ordinal above 3 throws NoWhenBranchMatchedException and
					// the event is never constructed.
					case 0 -> "not_connected";
					case 1 -> "wifi";
					case 2 -> "cellular";
					case 3 -> "unknown";
					default -> throw new NoWhenBranchMatchedException();
				}),
				new Pair("network_downstream_bandwidth_kbps", network.downstreamKbps),
				new Pair("network_upstream_bandwidth_kbps", network.upstreamKbps),
				new Pair("network_signal_strength", network.signalStrength)));
		this.method = method;
		this.network = network;
	}


	@NotNull
	public String toString() {
		return "AcceptTap(method=" + this.method + ", network=" + this.network + ')';
	}

	/**
	 * Combines as 31 * method hash + network hash, e.g. hashes 2 and 5 give 62 + 5 = 67.
	 */
	public int hashCode() {
		int result = this.method.hashCode();
		result *= 31;
		return result + this.network.hashCode();
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AcceptTap)) {
			return false;
		} else {
			AcceptTap that = (AcceptTap) other;
			if (this.method != that.method) {
				return false;
			} else {
				return Intrinsics.areEqual(this.network, that.network);
			}
		}
	}
}
