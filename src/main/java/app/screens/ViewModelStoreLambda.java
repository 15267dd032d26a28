/*
 * Zero-argument supplier that resolves a lazily created owner and hands back pieces that view
 * model lookups need. caseIndex, fixed at construction, chooses the result. It can be the owner's
 * ViewModelStore, or the owner's default CreationExtras with empty extras as fallback. Case 8
 * alone returns the held object unchanged. Adjacent indices come in store-then-extras pairs (0/1,
 * 2/3, 4/5, 6/7, 9/10, 11/default), and branches of the same kind do identical work.
 */
package app.screens;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelStoreLambda extends Lambda<Object> implements Function0<Object> {
    /**
     * Store branches are 0, 2, 4, 6, 9 and 11; extras branches are 1, 3, 5, 7, 10 and every
     * unmatched value; 8 returns owner as is.
     */
    public final int caseIndex;
    /**
     * Must be a Lazy yielding a ViewModelStoreOwner for every branch except 8, where any object is
     * returned without a cast.
     */
    public final Object owner;

    /**
     * Arity 0 is passed to Lambda, matching the no-argument invoke.
     */
    public ViewModelStoreLambda(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = obj;
    }

    // Supplies a view model store, creation extras or the held value, chosen by caseIndex
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Calling getValue on the Lazy creates the owner on first use, so even a store
                // lookup can trigger that creation.
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 1:
                {
                    // The owner is resolved anew on each call and then only tested for
                    // HasDefaultViewModelProviderFactory.
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    // An owner that doesn't implement HasDefaultViewModelProviderFactory gets
                    // CreationExtras instead of null.
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 2:
                // Same lookup as case 0; the store is fetched on every call and not cached here.
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 3:
                {
                    // Same extras lookup as case 1, repeated unchanged for this index.
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 5:
                {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 7:
                {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 8:
                // No Lazy is touched here, so nothing is created or resolved.
                return this.owner;
            case 9:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 10:
                {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 11:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            default:
                {
                    // Index 12, a negative, or any other unmatched value lands here and returns
                    // extras, provided owner is a Lazy of a store owner; otherwise the cast throws
                    // ClassCastException.
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
        }
    }
}
