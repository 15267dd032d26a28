/*
 * Packs several two-argument functions into one class, with variant picking the body on each
 * invoke. Variant 0 builds the default submit event and 1 returns its Boolean argument. Variants 2
 * and 3 share one body, 4 adds one to a number, and 5 and up check whether the second argument is
 * a t_2.
 */
package authview;

import jp.co.brimeren.auth.entity.CodeSendType;
import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.auth.view.PhoneNumberInputUiEvent;

import k7.t_2;
import k7.w_2;

import L6.g_2;

import kotlin.jvm.functions.Function2;

public final class FunctionAdapter implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public FunctionAdapter(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return PhoneNumberInputUiEvent.defaultClickSubmit((PhoneNumber) obj, (CodeSendType) obj2);
            case 1:
                ((Boolean) obj).booleanValue();
                return (Boolean) obj;
            case 2:
            case 3:
                return ((L6.i) obj).e((g_2) obj2);
            case 4:
                return Integer.valueOf(((Number) obj).intValue() + 1);
            case 5:
                if (!(((g_2) obj2) instanceof t_2)) {
                    return obj;
                }
                Integer num = obj instanceof Integer ? (Integer) obj : null;
                // Example: a first argument that is not an Integer counts as 1, so the result is
                // 2. An Integer 3 gives 4. An Integer 0 returns the second argument itself.
                int intValue = num == null ? 1 : num.intValue();
                return intValue == 0 ? obj2 : Integer.valueOf(intValue + 1);
            case 6:
                // A non-null first argument is kept unchanged. Only a null one can be replaced,
                // and only by a t_2 second argument.
                if (obj == null) {
                    if (obj2 instanceof t_2) {
                        obj = (t_2) obj2;
                    } else {
                        obj = null;
                    }
                }
                return (t_2) obj;
            default:
                w_2 state = (w_2) obj;
                g_2 element = (g_2) obj2;
                // Records each thread-context element and the value it replaced.
                if (element instanceof t_2) {
                    t_2 threadElement = (t_2) element;
                    Object oldValue = threadElement.c(state.a);
                    // b and c are written at the same index d before d advances, so the two arrays
                    // stay paired entry for entry. Both arrays must have room at index d.
                    int index = state.d;
                    state.b[index] = oldValue;
                    state.d = index + 1;
                    state.c[index] = threadElement;
                }
                return state;
        }
    }
}
