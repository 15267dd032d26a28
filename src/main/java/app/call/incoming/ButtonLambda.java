package app.call.incoming;

import Y.o_2;

import ui.CoroutineScopes;

public final class ButtonLambda implements U6.e_2 {
    public final long owner;
    public final o_2 modifier;
    public final int changedFlags;

    public ButtonLambda(long owner, o_2 modifier, int changedFlags) {
        this.owner = owner;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object d(Object composer, Object changed) {
        M.o_2 currentComposer = (M.o_2) composer;
        ((Integer) changed).intValue();
        // The changed argument is ignored. The captured changedFlags, with bit 0 set, are what
        // reach colorBox.
        int flags = M.d_2.V(this.changedFlags | 1);
        CoroutineScopes.colorBox(this.owner, this.modifier, currentComposer, flags);
        return H6.o_2.a;
    }
}
