/*
 * Hosts the boot screen as a Compose view in a Hilt-injected fragment, backed by a lazily created
 * AppStoreNavigator view model. Once the view exists, onViewCreated launches the start task
 * through the view model. Content collects the view model's uiState and hands that state and three
 * remembered callbacks to BootScreen. The context and layout inflater are wrapped in a
 * FragmentContextWrapper, the component manager is built on first use, and injection is marked
 * done on the first attach so later attaches skip it.
 */
package jp.co.brimeren.tap.view;

import callbacks.FragmentCallback;


import components.ComponentManager;

import composelambda.ComposableContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ComposeView;

import androidx.lifecycle.ViewModelProvider;

import app.ui.CoroutineLauncher;

import app.screens.BranchingLambda;
import app.screens.FragmentContentLambda;
import app.screens.ScreenContentLambda;
import app.screens.StateActionLambda;
import app.screens.ViewModelStoreLambda;

import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import hiltutil.FactoryHelpers;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import app.lambdas.OwnerProducerLambda;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import screens.ScreenFunctions;

import app.main.AppStoreNavigator;
import tap.BootFragment_GeneratedInjector;
import tap.BootStartTask;


public final class BootFragment extends Fragment implements ComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public FragmentContextWrapper componentContext;

    public boolean injected = false;

    public boolean disableGetContextFix;

    public final ViewModelLazy viewModel;

    public BootFragment() {
        OwnerProducerLambda fragmentProducer = new OwnerProducerLambda(this, 27);
        // One lazy owner is shared by the store, factory and extras producers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducerLambda(fragmentProducer, 28));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AppStoreNavigator.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 9);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 10);
        BranchingLambda factoryProducer = new BranchingLambda(20, this, ownerLazy);
        // ViewModelLazy creates or fetches the view model on the first getValue call, taking the
        // store, factory and extras from the shared owner. That owner lazy uses
        // LazyThreadSafetyMode.NONE, so it does no locking.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The framework inflater is cloned with a FragmentContextWrapper over it and this
        // fragment, so views inflated through it get the wrapper as their context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and the flag is off. In every other
        // case the wrapper is built once and returned, so requireContext and other callers get the
        // wrapper, not the raw host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FactoryHelpers.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void initializeComponentContext() {
        if (this.componentContext == null) {
            Context originalContext = super.getContext();
            this.componentContext = new FragmentContextWrapper(originalContext, this);
            // The flag is computed from the host context at the same moment the wrapper is built,
            // and getContext reads it on every later call.
            this.disableGetContextFix = FactoryHelpers.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A repeat attach passes only if it is to the activity the existing wrapper was built
        // over. The wrapper is never rebuilt, so attaching to another activity fails with this
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag keeps injection to one time even if both onAttach overloads run. The cast
        // throws ClassCastException if the generated component does not implement the injector
        // interface.
        if (!injected) {
            injected = true;
            BootFragment_GeneratedInjector injector = (BootFragment_GeneratedInjector) this.generatedComponent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BootFragment_GeneratedInjector injector = (BootFragment_GeneratedInjector) this.generatedComponent();
        }
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking on a volatile field: later calls skip the lock, and the inner
        // null test stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Reading the value here creates the view model if needed. The start task receives the
        // view model and this fragment and is launched with the view model as its scope.
        AppStoreNavigator viewModel = (AppStoreNavigator) this.viewModel.getValue();
        CoroutineLauncher.launch(viewModel, null, new BootStartTask(viewModel, this, null), 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext goes through the overridden getContext, so the ComposeView is created on
        // the wrapper context.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView hostView = new ComposeView(context);
        ScreenContentLambda content = new ScreenContentLambda(this, 7);
        hostView.setContent(new ComposableContent(-1204204330, content, true));
        return hostView;
    }

    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-1765348350);
        // The body is skipped when this fragment is unchanged and the composer allows skipping.
        int dirty = (changed & 6) == 0 ? (composer.changed(this) ? 4 : 2) | changed : changed;
        // Worked case: with changed 0 and the fragment unchanged, changed(this) is false, dirty
        // becomes 2 and dirty & 3 is 2, so the body may be skipped. If the fragment changed, dirty
        // is 4, 4 & 3 is 0, and the body runs. A caller passing 2 or 4 has its value used as is.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ViewModelLazy lazyViewModel = this.viewModel;
            BootUiState state = (BootUiState) ScreenFunctions.collectState(((AppStoreNavigator) lazyViewModel.getValue()).uiState, composer).getValue();
            composer.startReplaceGroup(1324165792);
            boolean fragmentChanged = composer.changed(this);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is rebuilt only when this fragment changes or the slot is still empty,
            // so recompositions hand BootScreen the same object.
            if (fragmentChanged || remembered == empty) {
                remembered = new FragmentCallback(this, 4);
                composer.updateRememberedValue(remembered);
            }
            Function1 callback = (Function1) remembered;
            composer.endReplaceGroup();
            AppStoreNavigator navigator = (AppStoreNavigator) lazyViewModel.getValue();
            composer.startReplaceGroup(1324175774);
            boolean navigatorChanged = composer.changed(navigator);
            Object appStoreAction = composer.rememberedValue();
            // Bound to the current navigator instance. Each callback sits in its own replace
            // group, so a new view model instance replaces this callback alone.
            if (navigatorChanged || appStoreAction == empty) {
                StateActionLambda action = new StateActionLambda(0, navigator, AppStoreNavigator.class, "onClickAppStore", "onClickAppStore()V", 0, 12);
                composer.updateRememberedValue(action);
                appStoreAction = action;
            }
            composer.endReplaceGroup();
            Function0 onClickAppStore = (Function0) appStoreAction;
            FragmentActivity activity = this.requireActivity();
            composer.startReplaceGroup(1324177821);
            boolean activityChanged = composer.changed(activity);
            Object finishAction = composer.rememberedValue();
            // Likewise bound to the current activity, so a recreated activity gets a fresh finish
            // callback.
            if (activityChanged || finishAction == empty) {
                StateActionLambda action = new StateActionLambda(0, activity, FragmentActivity.class, "finish", "finish()V", 0, 13);
                composer.updateRememberedValue(action);
                finishAction = action;
            }
            composer.endReplaceGroup();
            Function0 onFinish = (Function0) finishAction;
            // BootScreen gets the collected state, the three remembered callbacks bundled in a
            // BootUiEvent, and 0 as its changed flags.
            ScreenFunctions.BootScreen(state, new BootUiEvent(callback, onClickAppStore, onFinish), composer, 0);
        }

        // A null scope means nothing read here can trigger recomposition. Otherwise the runtime
        // reruns this group through a lambda built from this fragment and the same changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FragmentContentLambda(this, changed, 4));
        }

    }
}
