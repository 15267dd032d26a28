/*
 * Zero-argument function whose action is picked by index. With 0 it invokes the wrapped Function0
 * and returns its result as a ViewModelStoreOwner. With 1 it cancels the job held in a JobHolder
 * with no cause. Any other index clears a ValueHolder's value.
 */
package app.main;

import kotlin.Unit;

import kotlinx.coroutines.JobKt;

import kotlin.jvm.functions.Function0;

import jobs.JobHolder;
import holders.ValueHolder;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;


public final class DispatchFunction extends Lambda<Object> implements Function0<Object> {
    public final int index;
    /**
     * Its runtime type must match index, since each branch casts it; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchFunction(Object target, int index) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The index chosen at construction selects the action.
        switch (index) {
            case 0: {
                return (ViewModelStoreOwner) ((Function0) target).invoke();
            }
            case 1: {
                JobKt.cancel(((JobHolder) target).job, null);
                return Unit.INSTANCE;
            }
            default: {
                ((ValueHolder) target).value = null;
                return Unit.INSTANCE;
            }
        }
    }
}
