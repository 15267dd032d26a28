/*
 * Hands out one of a CallActivity's view-model parts when invoked, picked by the id given to the
 * constructor: 0 gives the default factory, 1 the ViewModelStore, and any other id the default
 * creation extras.
 */
package app.call;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import jp.co.brimeren.call.view.CallActivity;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final CallActivity this_viewModels;

    public ActivityViewModelStoreProvider(CallActivity activity, int classId) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.$r8$classId = classId;
        this.this_viewModels = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.this_viewModels.getDefaultViewModelProviderFactory();
            case 1:
                return this.this_viewModels.getViewModelStore();
            default:
                return this.this_viewModels.getDefaultViewModelCreationExtras();
        }
    }
}
