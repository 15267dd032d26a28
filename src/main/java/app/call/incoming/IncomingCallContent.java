/*
 * Captures a modifier, three boolean call states and two change callbacks so that a later
 * invocation can call CallControls.controls again with the same arguments. Only invoke reads the
 * fields, and nothing in the class assigns them after construction.
 */
package app.call.incoming;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import common.CallControls;

/**
 * Forwards its captured call state, together with the composer it is invoked with, to
 * CallControls.controls (its restart lambda).
 */
public final class IncomingCallContent implements Function2 {
    public final Modifier modifier;
    public final boolean muted;
    public final boolean speakerMode;
    public final boolean speakerEnabled;
    public final Function1 onSpeakerModeChange;
    public final Function1 onMuteChange;
    /**
     * Flags computed for the original call; invoke sets bit 0 on them and passes the result
     * through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changedFlags;

    public IncomingCallContent(Modifier modifier, boolean muted, boolean speakerMode, boolean speakerEnabled, Function1 onSpeakerModeChange, Function1 onMuteChange, int changedFlags) {
        this.modifier = modifier;
        this.muted = muted;
        this.speakerMode = speakerMode;
        this.speakerEnabled = speakerEnabled;
        this.onSpeakerModeChange = onSpeakerModeChange;
        this.onMuteChange = onMuteChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        Function1 onSpeakerModeChange = this.onSpeakerModeChange;
        Function1 onMuteChange = this.onMuteChange;
        CallControls.controls(modifier, this.muted, this.speakerMode, this.speakerEnabled, onSpeakerModeChange, onMuteChange, currentComposer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
