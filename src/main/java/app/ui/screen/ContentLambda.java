/*
 * Captured title, subtitle, enabled flag, content lambda and both flag words are replayed
 * unchanged, except that the changed word gets its lowest bit set.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.approach.ApproachItems;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restarts {@code ApproachItem} with the arguments of its last composition. */
public final class ContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Function3 $onClick;
    public final String $subtitle;
    public final String $title;

    public ContentLambda(String title, String subtitle, boolean enabled, Function3 onClick, int changed, int defaults) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Setting bit 0 forces the restarted call to recompose rather than skip; the result is
        // passed through updateChangedFlags before use.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The default mask is passed unchanged, so parameters that took their defaults keep them
        // on restart.
        int $dirty1 = this.$$default;
        ApproachItems.ApproachItem(this.$title, this.$subtitle, this.$enabled, (Function3) this.$onClick, composer, $dirty, $dirty1);
        return kotlin.Unit.INSTANCE;
    }
}
