/*
 * Reports a call quality warning as a "handle" analytics event carrying the call id, the warning
 * kind and the network state. The constructor turns the warning and the network type into fixed
 * strings and copies the snapshot's bandwidth and signal values into the map. callId, warning and
 * network are also kept as fields, and only they decide equality, hashing and toString.
 */
package telemetry.events;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import connectivity.NetworkSnapshot;

import app.call.event.QualityWarning;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public final class CallQualityWarnings extends CallAnalyticsEvent {

	@NotNull
	public final String callId;
	@NotNull
	public final QualityWarning warning;
	@NotNull
	public final NetworkSnapshot network;


	public CallQualityWarnings(@NotNull String callId, @NotNull QualityWarning warning, @NotNull NetworkSnapshot network) {
		super("handle", MapsKt.mapOf(
				new Pair("item_category", "call_quality_warning"),
				new Pair("item_name", switch (warning.ordinal()) {
					// Warning strings are chosen by ordinal, so QualityWarning's constant order
					// must match these six cases; any ordinal above 5 throws and construction
					// fails.
					case 0 -> "high_rtt";
					case 1 -> "high_jitter";
					case 2 -> "high_packet_loss";
					case 3 -> "low_mos";
					case 4 -> "constant_audio_input_level";
					case 5 -> "constant_audio_output_level";
					default -> throw new NoWhenBranchMatchedException();
				}),
				new Pair("item_id", callId),
				new Pair("network", switch (network.type.ordinal()) {
					// Same ordinal mapping of network type as the tap events; an ordinal above 3
					// throws.
					case 0 -> "not_connected";
					case 1 -> "wifi";
					case 2 -> "cellular";
					case 3 -> "unknown";
					default -> throw new NoWhenBranchMatchedException();
				}),
				new Pair("network_downstream_bandwidth_kbps", network.downstreamKbps),
				new Pair("network_upstream_bandwidth_kbps", network.upstreamKbps),
				new Pair("network_signal_strength", network.signalStrength)))
		;

		this.callId = callId;
		this.warning = warning;
		this.network = network;
	}


	@NotNull
	public String toString() {
		return "CallQualityWarnings(callId=" + this.callId + ", warning=" + this.warning + ", network=" + this.network + ')';
	}

	/**
	 * Folds the fields as (callId hash * 31 + warning hash) * 31 + network hash, e.g. 1, 2 and 3
	 * give 33 * 31 + 3 = 1026.
	 */
	public int hashCode() {
		int result = this.callId.hashCode();
		int hash = result * 31;
		hash += this.warning.hashCode();
		hash *= 31;
		return hash + this.network.hashCode();
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CallQualityWarnings)) {
			return false;
		} else {
			CallQualityWarnings that = (CallQualityWarnings) other;
			if (!Intrinsics.areEqual(this.callId, that.callId)) {
				return false;
			} else if (this.warning != that.warning) {
				return false;
			} else {
				return Intrinsics.areEqual(this.network, that.network);
			}
		}
	}
}
