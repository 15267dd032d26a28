/*
 * Function object that replays TutorialComponents.AppContainer with a modifier, label and content
 * captured at construction, taking a Composer and an Integer flag argument.
 */
package app.tutorial.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class LabeledContentLambda implements Function2 {
    public final Modifier $modifier;
    public final String $label;
    /**
     * Content slot forwarded unchanged as AppContainer's third argument; it is never invoked here.
     */
    public final U.a_2 $content;
    public final int $$changed;
    public final int $$default;

    public LabeledContentLambda(Modifier modifier, String label, U.a_2 content, int changed, int defaultValue) {
        this.$modifier = modifier;
        this.$label = label;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultValue;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast first: a non-Composer first argument, or a null or non-Integer
        // second one, throws before AppContainer runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        U.a_2 content = this.$content;
        int defaultValue = this.$$default;
        TutorialComponents.AppContainer(this.$modifier, this.$label, content, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
