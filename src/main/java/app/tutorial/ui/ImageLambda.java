/*
 * Function object that re-invokes Spacers.Space with the captured resource id when called with a
 * Composer and an Integer.
 */
package app.tutorial.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.spacing.Spacers;
import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
    public final int $imageRes;
    public final int changed;

    public ImageLambda(int imageRes, int changed) {
        this.$imageRes = imageRes;
        this.changed = changed;
    }

    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // Bit 0 is set before recomputing, so a changed value of 4 becomes 5 before
        // updateChangedFlags, and that result is what Space receives.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Spacers.Space(this.$imageRes, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
