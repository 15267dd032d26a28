/*
 * Gives a fragment its Hilt wiring. It provides a component manager created lazily, a context
 * wrapper that stands in for the fragment's context and for the context of its layout inflater,
 * and a default view model factory routed through Hilt. Both onAttach overloads make sure the
 * wrapper exists and set injected on the first call only. generatedComponent creates the manager
 * on first use while holding componentLock.
 */
package authview;



import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import jp.co.brimeren.auth.view.PhoneNumberInputFragment;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by ensureComponentManager and returned by getContext from then on. The Activity
     * overload of onAttach compares the activity behind it with the activity being attached.
     */
    public FragmentContextWrapper hiltContextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    public boolean hasParentContext;
    /**
     * Declared volatile so that the first null check in generatedComponent, made without the lock,
     * sees a manager fully set up by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Injection runs only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
            PhoneNumberInputFragment phoneNumberInputFragment = (PhoneNumberInputFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because the wrapper built on the first
        // attach still wraps the old context.
        Preconditions.checkState(this.hiltContextWrapper == null || FragmentComponentManager.findActivity(this.hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
            PhoneNumberInputFragment phoneNumberInputFragment = (PhoneNumberInputFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless the fix flag is set, as a plain Fragment does.
        // Otherwise it makes sure the wrapper exists before returning it.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return this.hiltContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new wrapper built around this fragment, so views
        // inflated here receive that wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
