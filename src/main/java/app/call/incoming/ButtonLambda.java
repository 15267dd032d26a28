/*
 * Re-invokes ScreenFrames.colorBox with the owner value and modifier it captured, using the
 * composer it is called with, so it can serve as a callback of shape (composer, changed).
 */
package app.call.incoming;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import ui.ScreenFrames;

public final class ButtonLambda implements Function2 {
    public final long owner;
    public final Modifier modifier;
    public final int changedFlags;

    public ButtonLambda(long owner, Modifier modifier, int changedFlags) {
        this.owner = owner;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is only unboxed, never used; the captured flags with bit 0
        // set go through updateChangedFlags instead.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ScreenFrames.colorBox(this.owner, this.modifier, currentComposer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
