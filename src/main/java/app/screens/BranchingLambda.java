/*
 * Resolves the ViewModelProvider.Factory for a screen's view model as a deferred, zero-argument
 * function. invoke reads an owner from the Lazy in capture and uses that owner's own default
 * factory when it has one. Otherwise it falls back to the default factory of the fragment held in
 * receiver. The kind value decides only which fragment class receiver is cast to, and the lookup
 * steps are the same in every branch.
 */
package app.screens;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import jp.co.brimeren.auth.view.PhoneNumberInputFragment;
import jp.co.brimeren.call.view.CallingFragment;
import jp.co.brimeren.tap.view.BootFragment;
import jp.co.brimeren.tap.view.MainFragment;
import jp.co.brimeren.tutorial.view.TutorialFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function whose body is selected by {@code kind}; {@code receiver} and
 * {@code capture} hold the values the selected body works on.
 */
public final class BranchingLambda extends Lambda implements Function0 {
    /**
     * Branch selector, which must be paired with a receiver of the type that branch casts to; for
     * example, kind 9 needs a CallingFragment receiver.
     */
    public final int kind;
    /**
     * Fragment whose default factory is the fallback, cast to TutorialFragment,
     * PhoneNumberInputFragment, CallingFragment, BootFragment or MainFragment depending on kind.
     */
    public final Object receiver;
    /**
     * A Lazy whose value must be a ViewModelStoreOwner, and the preferred source of the factory.
     */
    public final Object capture;

    public BranchingLambda(int kind, Object receiver, Object capture) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.capture = capture;
    }

    @Override
    public final Object invoke() {
        // Each kind casts receiver and capture to its own types, so a mismatched pair throws
        // ClassCastException here. Kinds other than 0, 6, 9 and 20 take the last branch.
        switch (this.kind) {
            case 0: {
                // Calling getValue inside invoke rather than in the constructor defers obtaining
                // the owner until a factory is actually requested.
                ViewModelStoreOwner bootStateHolder = (ViewModelStoreOwner) ((Lazy) this.capture).getValue();
                HasDefaultViewModelProviderFactory mainViewModel$lambda;
                // An owner that is a ViewModelStoreOwner but not
                // HasDefaultViewModelProviderFactory becomes null here and goes straight to the
                // fragment fallback.
                if (bootStateHolder instanceof HasDefaultViewModelProviderFactory) {
                    mainViewModel$lambda = (HasDefaultViewModelProviderFactory) bootStateHolder;
                } else {
                    mainViewModel$lambda = null;
                }

                ViewModelProvider.Factory mainViewModel$lambda$1;
                if (mainViewModel$lambda != null) {
                    mainViewModel$lambda$1 = mainViewModel$lambda.getDefaultViewModelProviderFactory();
                    // A null factory from the owner also falls through, so the owner's factory is
                    // used only when it is non-null.
                    if (mainViewModel$lambda$1 != null) {
                        return mainViewModel$lambda$1;
                    }
                }

                // Fallback to the receiver fragment's own default factory, returned without a null
                // check.
                mainViewModel$lambda$1 = ((TutorialFragment) this.receiver).getDefaultViewModelProviderFactory();

                return mainViewModel$lambda$1;
            }
            case 6: {
                ViewModelStoreOwner bootStateHolder = (ViewModelStoreOwner) ((Lazy) this.capture).getValue();
                HasDefaultViewModelProviderFactory mainViewModel$lambda;
                if (bootStateHolder instanceof HasDefaultViewModelProviderFactory) {
                    mainViewModel$lambda = (HasDefaultViewModelProviderFactory) bootStateHolder;
                } else {
                    mainViewModel$lambda = null;
                }

                ViewModelProvider.Factory mainViewModel$lambda$1;
                if (mainViewModel$lambda != null) {
                    mainViewModel$lambda$1 = mainViewModel$lambda.getDefaultViewModelProviderFactory();
                    if (mainViewModel$lambda$1 != null) {
                        return mainViewModel$lambda$1;
                    }
                }

                // Same lookup as kind 0, but falling back to a PhoneNumberInputFragment.
                mainViewModel$lambda$1 = ((PhoneNumberInputFragment) this.receiver).getDefaultViewModelProviderFactory();

                return mainViewModel$lambda$1;
            }
            case 9: {
                ViewModelStoreOwner bootStateHolder = (ViewModelStoreOwner) ((Lazy) this.capture).getValue();
                HasDefaultViewModelProviderFactory mainViewModel$lambda$1;
                if (bootStateHolder instanceof HasDefaultViewModelProviderFactory) {
                    mainViewModel$lambda$1 = (HasDefaultViewModelProviderFactory) bootStateHolder;
                } else {
                    mainViewModel$lambda$1 = null;
                }

                ViewModelProvider.Factory mainViewModel$lambda;
                if (mainViewModel$lambda$1 != null) {
                    mainViewModel$lambda = mainViewModel$lambda$1.getDefaultViewModelProviderFactory();
                    if (mainViewModel$lambda != null) {
                        return mainViewModel$lambda;
                    }
                }

                // Same lookup as kind 0, with a CallingFragment fallback.
                mainViewModel$lambda = ((CallingFragment) this.receiver).getDefaultViewModelProviderFactory();

                return mainViewModel$lambda;
            }
            case 20: {
                ViewModelStoreOwner bootStateHolder = (ViewModelStoreOwner) ((Lazy) this.capture).getValue();
                HasDefaultViewModelProviderFactory mainViewModel$lambda$1;
                if (bootStateHolder instanceof HasDefaultViewModelProviderFactory) {
                    mainViewModel$lambda$1 = (HasDefaultViewModelProviderFactory) bootStateHolder;
                } else {
                    mainViewModel$lambda$1 = null;
                }

                ViewModelProvider.Factory mainViewModel$lambda;
                if (mainViewModel$lambda$1 != null) {
                    mainViewModel$lambda = mainViewModel$lambda$1.getDefaultViewModelProviderFactory();
                    if (mainViewModel$lambda != null) {
                        return mainViewModel$lambda;
                    }
                }

                // Kind 20 falls back to a BootFragment.
                mainViewModel$lambda = ((BootFragment) this.receiver).getDefaultViewModelProviderFactory();

                return mainViewModel$lambda;
            }
            // The receiver cast in this branch runs only when the owner yields no factory, so a
            // receiver of the wrong type goes unnoticed as long as the owner supplies one.
            case 21:
            default: {
                ViewModelStoreOwner bootStateHolder = (ViewModelStoreOwner) ((Lazy) this.capture).getValue();
                HasDefaultViewModelProviderFactory mainViewModel$lambda$1;
                if (bootStateHolder instanceof HasDefaultViewModelProviderFactory) {
                    mainViewModel$lambda$1 = (HasDefaultViewModelProviderFactory) bootStateHolder;
                } else {
                    mainViewModel$lambda$1 = null;
                }

                ViewModelProvider.Factory mainViewModel$lambda;
                if (mainViewModel$lambda$1 != null) {
                    mainViewModel$lambda = mainViewModel$lambda$1.getDefaultViewModelProviderFactory();
                    if (mainViewModel$lambda != null) {
                        return mainViewModel$lambda;
                    }
                }

                mainViewModel$lambda = ((MainFragment) this.receiver).getDefaultViewModelProviderFactory();

                return mainViewModel$lambda;
            }
        }
    }
}
