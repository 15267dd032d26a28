/*
 * Reports that an incoming call was received, as a "receive" event tagged with the call id. Only
 * callId is stored, so two instances are equal exactly when their ids are equal. The hash is
 * simply the id string's own hash.
 */
package telemetry.events;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public final class IncomingCallReceive extends CallAnalyticsEvent {

	@NotNull
	public final String callId;

	public IncomingCallReceive(@NotNull String callId) {
		super("receive", MapsKt.mapOf(
				new Pair("item_category", "incoming_call"),
				new Pair("item_name", "receive"),
				new Pair("item_id", callId)));

		this.callId = callId;
	}

	@NotNull
	public String toString() {
		return "IncomingCallReceive(callId=" + this.callId + ')';
	}

	public int hashCode() {
		return this.callId.hashCode();
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof IncomingCallReceive)) {
			return false;
		} else {
			IncomingCallReceive that = (IncomingCallReceive) other;
			return Intrinsics.areEqual(this.callId, that.callId);
		}
	}
}
