/*
 * Keeps the flag and changed word of one Toggle call so the composer can call it again by itself.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.components.Toggles;
import kotlin.jvm.functions.Function2;

/** Restarts {@code Toggle} with the arguments of its last composition. */
public final class ToggleLambda implements Function2 {
    public final int $$changed;
    public final boolean $flag;

    public ToggleLambda(boolean flag, int changed) {
        this.$flag = flag;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is set so the restarted Toggle does not skip; the result goes through
        // updateChangedFlags first.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Toggles.Toggle(this.$flag, composer, $dirty);
        return kotlin.Unit.INSTANCE;
    }
}
