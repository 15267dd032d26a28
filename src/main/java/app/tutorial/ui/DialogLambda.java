/*
 * Kotlin two-argument function object that, given a Composer, re-runs a dialog composable using
 * only values fixed at construction.
 */
package app.tutorial.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls TutorialComponents.TutorialDialog again with the captured state, title, visibility and dismiss callback. The incoming
 * flags argument is only null-checked.
 */
public final class DialogLambda implements Function2 {
    /**
     * Held as a plain Object and handed on uncast, so its type is checked only inside
     * TutorialDialog.
     */
    public final Object $state;
    public final String $title;
    public final boolean $visible;
    public final Function0 $onDismiss;
    public final int $$changed;

    public DialogLambda(Object stateRef, String title, boolean visible, Function0 onDismiss, int changed) {
        this.$state = stateRef;
        this.$title = title;
        this.$visible = visible;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    public final Object invoke(Object o1, Object o2) {
        // A first argument that is not a Composer throws ClassCastException here, before any
        // composable call is made.
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean visible = this.$visible;
        Function0 onDismiss = this.$onDismiss;
        TutorialComponents.TutorialDialog(this.$state, this.$title, visible, onDismiss, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
