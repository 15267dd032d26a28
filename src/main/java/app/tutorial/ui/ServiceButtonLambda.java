package app.tutorial.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls TutorialComponents.ServiceButtons again with the captured click handler and modifier. The defaults value passes through
 * unchanged, and the low bit of the flags is forced on.
 */
public final class ServiceButtonLambda implements Function2 {
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public ServiceButtonLambda(Function1 onClick, Modifier modifier, int changed, int defaultComponent) {
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultComponent;
    }

    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        int defaultComponent = this.$$default;
        TutorialComponents.ServiceButtons(this.$onClick, modifier, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
