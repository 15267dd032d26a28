/*
 * Composable callback that redraws a CallingFragment's content. Both ids do the same thing: they
 * call showContent with the given composer and the stored changed flags.
 */
package app.call;

import androidx.compose.runtime.RecomposeScopeImplKt;
import jp.co.brimeren.call.view.CallingFragment;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CallingScreenContent implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final CallingFragment this$0;

    public CallingScreenContent(CallingFragment callingFragment, int changed, int classId) {
        this.$r8$classId = classId;
        this.this$0 = callingFragment;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) obj).intValue();
                // The stored flags get bit 1 set and pass through updateChangedFlags before
                // showContent runs again with the new composer.
                this.this$0.showContent(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composer;
                ((Integer) obj).intValue();
                this.this$0.showContent(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
