/*
 * Stores the modifier, the warning set and the changed flags of one showWarnings call so the
 * composition can replay that call.
 */
package app.call.incoming;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import java.util.Set;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import tags.QualityWarnings;

import androidx.compose.ui.Modifier;

/**
 * Restart callback that calls QualityWarnings.showWarnings again with the captured arguments. Both branch
 * values make the same call.
 */
public final class ScreenContentLambda implements Function2 {

    public final int branch;
    /**
     * Passed back unchanged, together with selected, on every replay.
     */
    public final Modifier modifier;
    public final Set selected;
    /**
     * The flags of the original call. On replay their lowest bit is set, and the result goes
     * through updateChangedFlags before being passed on.
     */
    public final int changed;

    public ScreenContentLambda(Modifier modifier, Set selected, int changed, int branch) {
        this.branch = branch;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        int branch = this.branch;
        Composer composerObj = (Composer) composer;
        ((Integer) integer).getClass();
        if(branch == 0) {
            int intValue = this.changed | 1;
            QualityWarnings.showWarnings(modifier, selected, composerObj, RecomposeScopeImplKt.updateChangedFlags(intValue));
            return Unit.INSTANCE;
        } else {
            int intValue = this.changed | 1;
            QualityWarnings.showWarnings(modifier, selected, composerObj, RecomposeScopeImplKt.updateChangedFlags(intValue));
            return Unit.INSTANCE;
        }
    }
}
