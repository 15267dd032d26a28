package app.call.incoming;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import controls.ContextRequirements;

/**
 * Forwards its captured call state, together with the composer it is invoked with, to
 * ContextRequirements.callControls.
 */
public final class IncomingCallContent implements Function2 {
    public final Modifier owner;
    public final boolean isOutgoing;
    public final boolean isVideo;
    public final boolean isMuted;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final int changedFlags;

    public IncomingCallContent(Modifier owner, boolean isOutgoing, boolean isVideo, boolean isMuted, Function1 primaryCallback, Function1 secondaryCallback, int changedFlags) {
        this.owner = owner;
        this.isOutgoing = isOutgoing;
        this.isVideo = isVideo;
        this.isMuted = isMuted;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The changed argument is unboxed but never used. Only the captured changedFlags, with bit
        // 0 forced on, feed the flags passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier owner = this.owner;
        Function1 primary = this.primaryCallback;
        Function1 secondary = this.secondaryCallback;
        ContextRequirements.callControls(owner, this.isOutgoing, this.isVideo, this.isMuted, primary, secondary, currentComposer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
