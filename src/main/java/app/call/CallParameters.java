/*
 * Value holder for a running call's display data: the caller, the duration, the mute and speaker
 * flags, and a set of quality warnings. equals compares all six fields, hashCode combines all six,
 * and toString prints all six. Two instances built from equal values therefore compare equal.
 */
package app.call;

import java.util.Set;

import app.call.event.Caller;
import kotlin.jvm.internal.Intrinsics;

public final class CallParameters {
    public final Caller caller;
    public final long callDuration;
    public final boolean isMuted;
    public final boolean isSpeakerModeAvailable;
    public final boolean isSpeakerModeEnabled;
    public final Set qualityWarnings;

    public CallParameters(Caller caller, long callDuration, boolean isMuted, boolean isSpeakerModeAvailable, boolean isSpeakerModeEnabled, Set qualityWarnings) {
        // Only qualityWarnings is checked. caller may be null, and equals and hashCode both handle
        // a null caller.
        Intrinsics.checkNotNullParameter(qualityWarnings, "qualityWarnings");
        this.caller = caller;
        this.callDuration = callDuration;
        this.isMuted = isMuted;
        this.isSpeakerModeAvailable = isSpeakerModeAvailable;
        this.isSpeakerModeEnabled = isSpeakerModeEnabled;
        this.qualityWarnings = qualityWarnings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallParameters)) {
            return false;
        }
        CallParameters callParameters = (CallParameters) obj;
        // areEqual treats two null callers as equal, and a null caller as unequal to any non-null
        // one.
        if (!Intrinsics.areEqual(this.caller, callParameters.caller)) {
            return false;
        }
        if (this.callDuration != callParameters.callDuration) {
            return false;
        }
        if (this.isMuted != callParameters.isMuted) {
            return false;
        }
        if (this.isSpeakerModeAvailable != callParameters.isSpeakerModeAvailable) {
            return false;
        }
        if (this.isSpeakerModeEnabled != callParameters.isSpeakerModeEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualityWarnings, callParameters.qualityWarnings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Caller caller = this.caller;
        // A null caller contributes 0. The caller hash times 31 is the seed that the a_2 helpers
        // combine with the duration and the three flags, each call given 31. The qualityWarnings
        // hash is added last. Every field used here is also compared in equals.
        return this.qualityWarnings.hashCode() + tvo.webrtc.audio.a_2.c(tvo.webrtc.audio.a_2.c(tvo.webrtc.audio.a_2.c(tvo.webrtc.audio.a_2.b((caller == null ? 0 : caller.hashCode()) * 31, 31, this.callDuration), this.isMuted, 31), this.isSpeakerModeAvailable, 31), this.isSpeakerModeEnabled, 31);
    }

    @Override
    public final String toString() {
        return "CallParameters(caller=" + this.caller + ", callDuration=" + this.callDuration + ", isMuted=" + this.isMuted + ", isSpeakerModeAvailable=" + this.isSpeakerModeAvailable + ", isSpeakerModeEnabled=" + this.isSpeakerModeEnabled + ", qualityWarnings=" + this.qualityWarnings + ")";
    }
}
