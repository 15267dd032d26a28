/*
 * A Function2 that re-invokes one of three composable functions with its captured arguments,
 * chosen by kind. The second argument, an int, is unboxed and ignored. Every case sets the low bit
 * of index before passing it to RecomposeScopeImplKt.updateChangedFlags as the changed flags.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.input.InputField;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import q4.u0;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final H6.c_2 callback;
    public final int index;

    /**
     * value, flag, callback and index must have the types the chosen kind casts them to.
     */
    public ComposeLambda(Object obj, boolean flag, H6.c_2 callback, int index, int kind) {
        this.kind = kind;
        this.value = obj;
        this.flag = flag;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object value = this.value;
        boolean flag = this.flag;
        Object callback = this.callback;
        int index = this.index;
        switch (this.kind) {
            case 0: {
                M.o_2 composer = (M.o_2) p0;
                ((Integer) p1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                // Kind 0 treats both value and callback as Function0 actions, which is the layout
                // the second constructor builds.
                u0.b(flag, (Function0) value, (Function0) callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                M.o_2 composer = (M.o_2) p0;
                ((Integer) p1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                // In this case the callback field is cast to U.a_2 rather than to a function type.
                U.a_2 content = (U.a_2) callback;
                a4.b_2.a((Y.o_2) value, flag, content, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                M.o_2 composer = (M.o_2) p0;
                ((Integer) p1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                // Any kind other than 0 or 1 lands here, with value as the field text and callback
                // as a Function1.
                InputField.Content((String) value, flag, (Function1) callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 0, putting action into value and secondAction into callback to match case 0's
     * casts.
     */
    public ComposeLambda(boolean flag, Function0 action, Function0 secondAction, int index) {
        this.kind = 0;
        this.flag = flag;
        this.value = action;
        this.callback = secondAction;
        this.index = index;
    }
}
