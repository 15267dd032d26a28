/*
 * A Function2 that re-invokes CallComponents.AuthenticationCodeTextField for kind 0, or
 * Support.PhoneNumberField for any other kind, with the captured text and change callback. The int
 * argument is unboxed and discarded. The changed flags come from index with its low bit set,
 * passed through updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.content.CallComponents;
import app.util.Support;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulComposable implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 callback;
    public final int index;

    public StatefulComposable(String str, Function1 eventFunction, int index, int kind) {
        this.kind = kind;
        this.text = str;
        this.callback = eventFunction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                // Example: index 6 becomes 7 before updateChangedFlags, so the low bit is set
                // whatever index holds.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                CallComponents.AuthenticationCodeTextField(this.text, this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;

            default:
                int fieldChanged = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                Support.PhoneNumberField(this.text, this.callback, composer, fieldChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
