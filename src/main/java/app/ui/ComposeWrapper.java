/*
 * A Function2 that re-calls ComposeHelper.Content for kind 0 and AuthUi.Content for any other
 * kind. It passes the captured Function1 and, as changed flags, index with its low bit set and run
 * through updateChangedFlags. The int argument is ignored.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.common.AuthUi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final int index;

    public ComposeWrapper(Function1 eventFunction, int index, int kind) {
        this.kind = kind;
        this.callback = eventFunction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // The cast comes before the switch, so every kind requires p0 to be an M.o_2.
        M.o_2 composer = (M.o_2) p0;
        ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ComposeHelper.Content(this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;

            default:
                int screenChanged = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                AuthUi.Content(this.callback, composer, screenChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
