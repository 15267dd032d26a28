/*
 * Hosts the main screen as a Compose view in a Hilt-injected fragment, with a lazily created
 * MainViewModel behind it. After the view exists, the fragment registers a menu provider tied to
 * the view lifecycle and makes the view model observe the fragment lifecycle. Each composition of
 * Content reads mainUiState. When the inner state is an IdleState, UserFound or ToastEvent, it
 * starts a coroutine effect for that case. It then passes the whole state and six remembered
 * view-model callbacks to the screen. Context, inflater, component manager and one-time injection
 * are handled as in the boot fragment.
 */
package jp.co.brimeren.tap.view;

import androidx.compose.runtime.EffectsKt;
import androidx.fragment.app.FragmentActivity;


import components.ComponentManager;

import composelambda.ComposableContent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import dagger.hilt.internal.Preconditions;
import kotlin.Unit;

import androidx.compose.ui.platform.ComposeView;

import fragmentsupport.ArgumentActionLambda;
import app.screens.BranchingLambda;
import app.screens.FragmentContentLambda;
import app.screens.ScreenContentLambda;
import app.screens.StateActionLambda;
import app.screens.ViewModelStoreLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import hiltutil.FactoryHelpers;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import app.lambdas.OwnerProducerLambda;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import jp.co.brimeren.auth.entity.PhoneNumber;

import app.ui.screen.MainContent;

import screens.ScreenFunctions;

import app.main.UserFound;
import app.main.DispatchFunction;
import app.main.IdleState;
import tap.MainFragment_GeneratedInjector;
import app.main.MainMenuListener;
import app.main.MainUiEvent;
import app.main.MainState;
import app.main.MainViewModel;
import app.main.ShowDialogAndNavigateCoroutine;
import app.main.ShowDialogAndNavigateTopCoroutine;
import app.main.ShowToastCoroutine;
import app.main.ToastEvent;


public final class MainFragment extends Fragment implements ComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public FragmentContextWrapper componentContext;

    public boolean injected = false;

    public boolean disableGetContextFix;

    public final ViewModelLazy viewModel;

    public MainFragment() {
        OwnerProducerLambda fragmentProducer = new OwnerProducerLambda(this, 29);
        // One lazy owner is shared by the store, factory and extras producers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchFunction(fragmentProducer, 0));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 11);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 12);
        BranchingLambda factoryProducer = new BranchingLambda(21, this, ownerLazy);
        // No MainViewModel exists until getViewModel first reads this lazy. The store, factory and
        // extras all come from one owner lazy, which does no locking under
        // LazyThreadSafetyMode.NONE.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a FragmentContextWrapper means every view inflated through it
        // sees the wrapper as its context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Null is returned only while there is no host context and the flag is off. Otherwise
        // callers, requireContext included, receive the wrapper built once in
        // initializeComponentContext.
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
            // The flag is fixed at the moment the wrapper is built, and getContext consults it on
            // every later call.
            this.disableGetContextFix = FactoryHelpers.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A second attach must target the activity the existing wrapper wraps. The wrapper is
        // never rebuilt, so a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run, and the flag limits injection to the first. The cast
        // throws ClassCastException if the component lacks the injector interface.
        if (!this.injected) {
            this.injected = true;
            MainFragment_GeneratedInjector injector = (MainFragment_GeneratedInjector) this.generatedComponent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MainFragment_GeneratedInjector injector = (MainFragment_GeneratedInjector) this.generatedComponent();
        }
    }

    @Override
    public Object generatedComponent() {
        // The volatile field lets later calls skip the lock, and the inner null check stops two
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * ViewModelLazy keeps the instance after the first read, so every call returns the same view
     * model.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.requireActivity();
        MainMenuListener menuListener = new MainMenuListener(this);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The provider is added when the view lifecycle reaches RESUMED and taken out when it
        // drops below. It is dropped for good when the view is destroyed, so a recreated view
        // leaves no old provider behind.
        activity.addMenuProvider(menuListener, viewLifecycleOwner, Lifecycle.State.RESUMED);
        // The view model observes the fragment lifecycle, not the view lifecycle, so it keeps
        // getting events across view recreation. When a later onViewCreated adds the same observer
        // again, the registry ignores the repeat.
        this.getLifecycle().addObserver(this.getViewModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView hostView = new ComposeView(context);
        ScreenContentLambda content = new ScreenContentLambda(this, 8);
        // The ComposeView is created on the wrapper, since requireContext goes through the
        // overridden getContext.
        hostView.setContent(new ComposableContent(-1889259256, content, true));
        return hostView;
    }

    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(1844564020);
        // The body is skipped when this fragment is unchanged and the composer allows skipping.
        int dirty = (changed & 6) == 0 ? (composer.changed(this) ? 4 : 2) | changed : changed;
        // Example: changed 0 with an unchanged fragment gives dirty 2 and 2 & 3 equal to 2, so the
        // body may be skipped. A changed fragment gives dirty 4, and 4 & 3 is 0, so the body runs.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State uiState = ScreenFunctions.collectState(this.getViewModel().mainUiState, composer);
            // The branch choice and the screen read the same collected State, so any change to
            // mainUiState recomposes this group.
            MainState state = ((MainUiState) uiState.getValue()).getState();
            boolean isIdle = state instanceof IdleState;
            Unit unit = Unit.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            // Each one-shot state starts its own effect keyed on the fragment and the state.
            if (isIdle) {
                // Each branch opens its own replace group. Moving from one state type to another
                // removes the old branch, cancelling its effect, and composes the new one.
                composer.startReplaceGroup(-1052952357);
                composer.startReplaceGroup(-1052951706);
                // The block is rebuilt when the fragment changes or when the state is a different
                // instance, since changedInstance compares by identity.
                boolean invalid = composer.changed(this) | composer.changedInstance(state);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new ShowDialogAndNavigateCoroutine(this, (IdleState) state, null);
                    composer.updateRememberedValue(effect);
                }
                Function2 block = (Function2) effect;
                composer.endReplaceGroup();
                // LaunchedEffect is keyed on Unit, so it launches when this branch enters
                // composition and is cancelled when the branch leaves. The remembered block is
                // what it runs.
                EffectsKt.LaunchedEffect(unit, block, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof UserFound) {
                composer.startReplaceGroup(-1052947115);
                composer.startReplaceGroup(-1052946464);
                boolean invalid = composer.changed(this) | composer.changedInstance(state);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    // Same pattern for UserFound: the effect gets this fragment and the state cast
                    // to UserFound.
                    effect = new ShowDialogAndNavigateTopCoroutine(this, (UserFound) state, null);
                    composer.updateRememberedValue(effect);
                }
                Function2 block = (Function2) effect;
                composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(unit, block, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof ToastEvent) {
                composer.startReplaceGroup(-1052941933);
                composer.startReplaceGroup(-1052941282);
                boolean invalid = composer.changed(this) | composer.changedInstance(state);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new ShowToastCoroutine(this, (ToastEvent) state, null);
                    composer.updateRememberedValue(effect);
                }
                Function2 block = (Function2) effect;
                composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(unit, block, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure the same shape when the state is none
                // of the three types.
                composer.startReplaceGroup(-1052937599);
                composer.endReplaceGroup();
            }

            // The screen receives the whole MainUiState, not only the inner MainState that chose
            // the effect.
            MainUiState value = (MainUiState) uiState.getValue();
            MainViewModel authTarget = this.getViewModel();
            composer.startReplaceGroup(-1052933027);
            boolean authChanged = composer.changed(authTarget);
            Object authAction = composer.rememberedValue();
            // Each callback is a reference to a view model method. It is rebuilt only when the
            // view model instance changes or the slot is empty, so the screen sees stable objects
            // across recompositions.
            if (authChanged || authAction == empty) {
                authAction = new StateActionLambda(0, authTarget, MainViewModel.class, "onClickAuthentication", "onClickAuthentication()V", 0, 14);
                composer.updateRememberedValue(authAction);
            }
            composer.endReplaceGroup();
            Function0 onClickAuthentication = (Function0) authAction;
            MainViewModel serviceTarget = this.getViewModel();
            composer.startReplaceGroup(-1052930890);
            boolean serviceChanged = composer.changed(serviceTarget);
            Object serviceAction = composer.rememberedValue();
            if (serviceChanged || serviceAction == empty) {
                // onClickService takes one argument, so it is built as a Function1. The string is
                // the JVM descriptor of the referenced method, with a ServiceType parameter.
                serviceAction = new ArgumentActionLambda(1, serviceTarget, MainViewModel.class, "onClickService",
                        "onClickService(Ljp/co/brimeren/core/entity/ServiceType;)V", 0, 11);
                composer.updateRememberedValue(serviceAction);
            }
            composer.endReplaceGroup();
            Function1 onClickService = (Function1) serviceAction;
            MainViewModel settingsTarget = this.getViewModel();
            composer.startReplaceGroup(-1052928838);
            boolean settingsChanged = composer.changed(settingsTarget);
            Object settingsAction = composer.rememberedValue();
            if (settingsChanged || settingsAction == empty) {
                settingsAction = new StateActionLambda(0, settingsTarget, MainViewModel.class, "onClickAppSettings", "onClickAppSettings()V", 0, 15);
                composer.updateRememberedValue(settingsAction);
            }
            composer.endReplaceGroup();
            Function0 onClickAppSettings = (Function0) settingsAction;
            MainViewModel easterEggTarget = this.getViewModel();
            composer.startReplaceGroup(-1052926893);
            boolean easterEggChanged = composer.changed(easterEggTarget);
            Object easterEggAction = composer.rememberedValue();
            if (easterEggChanged || easterEggAction == empty) {
                easterEggAction = new StateActionLambda(0, easterEggTarget, MainViewModel.class, "onEasterEgg", "onEasterEgg()V", 0, 16);
                composer.updateRememberedValue(easterEggAction);
            }
            composer.endReplaceGroup();
            Function0 onEasterEgg = (Function0) easterEggAction;
            MainViewModel permissionTarget = this.getViewModel();
            composer.startReplaceGroup(-1052924934);
            boolean permissionChanged = composer.changed(permissionTarget);
            Object permissionAction = composer.rememberedValue();
            if (permissionChanged || permissionAction == empty) {
                permissionAction = new ArgumentActionLambda(1, permissionTarget, MainViewModel.class, "onResultPermission",
                        "onResultPermission(Ljp/co/brimeren/permission/entity/PermissionResult;)V", 0, 12);
                composer.updateRememberedValue(permissionAction);
            }
            composer.endReplaceGroup();
            Function1 onResultPermission = (Function1) permissionAction;
            MainViewModel stateTarget = this.getViewModel();
            composer.startReplaceGroup(-1052922923);
            boolean stateChanged = composer.changed(stateTarget);
            Object stateAction = composer.rememberedValue();
            if (stateChanged || stateAction == empty) {
                // onHandleState takes a MainUiState$MainState, the same inner type the branches
                // above test.
                stateAction = new ArgumentActionLambda(1, stateTarget, MainViewModel.class, "onHandleState",
                        "onHandleState(Ljp/co/brimeren/tap/view/MainUiState$MainState;)V", 0, 13);
                composer.updateRememberedValue(stateAction);
            }
            composer.endReplaceGroup();
            Function1 onHandleState = (Function1) stateAction;
            // MainUiEvent takes the six remembered callbacks in constructor order, so reordering
            // these arguments would swap the screen's handlers.
            MainContent.Screen(value, new MainUiEvent(onClickAuthentication, onClickService, onClickAppSettings, onEasterEgg, onResultPermission, onHandleState), composer, PhoneNumber.$stable);
        }

        // When the scope is non-null, the runtime reruns this group through a lambda built from
        // this fragment and the original changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FragmentContentLambda(this, changed, 5));
        }

    }
}
