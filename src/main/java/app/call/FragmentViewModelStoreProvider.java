/*
 * Gives an IncomingCallFragment its activity's view-model parts, picked by id: 0 returns the
 * ViewModelStore, 1 the creation extras, and any other id the factory. View models obtained
 * through it are therefore scoped to the activity, not the fragment.
 */
package app.call;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import jp.co.brimeren.call.view.IncomingCallFragment;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final IncomingCallFragment this_viewModels;

    public FragmentViewModelStoreProvider(IncomingCallFragment fragment, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must run while it is.
                return this.this_viewModels.requireActivity().getViewModelStore();
            case 1:
                return this.this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
