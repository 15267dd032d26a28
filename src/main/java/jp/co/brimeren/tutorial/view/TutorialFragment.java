/*
 * Shows the tutorial as a Compose view inside a Hilt-injected fragment. The constructor sets up a
 * lazily created TutorialViewModel whose store, extras and factory come from helper lambdas, and
 * getDefaultViewModelProviderFactory routes creation through Hilt's fragment factory. Attaching
 * builds the wrapped component context once and asks the fragment component manager for the
 * component once. From then on, getContext and the layout inflater hand out that wrapped context.
 * onCreateView hosts Content, which collects the view model's state, starts the navigation effect
 * when the state is Done, and remembers four callbacks bound to the view model for
 * TutorialContent.
 */
package jp.co.brimeren.tutorial.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.component.DialogKt;
import app.lambdas.OwnerProducerLambda;
import app.screens.BranchingLambda;
import app.screens.FragmentContentLambda;
import app.screens.ScreenContentLambda;
import app.screens.StateActionLambda;
import app.screens.TutorialState;
import app.screens.TutorialStateLambda;
import app.screens.TutorialViewModel;
import app.screens.ViewModelStoreLambda;


import components.ComponentManager;

import composelambda.ComposableContent;


import dagger.hilt.internal.Preconditions;
import fragmentsupport.ArgumentActionLambda;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import hiltutil.FactoryHelpers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

import screens.ScreenFunctions;

/**
 * Hosts the tutorial screen in Compose, with the same injection and context handling as
 * MainFragment. When the state becomes Done it goes on to the phone-number input once.
 */
public final class TutorialFragment extends Fragment implements ComponentManager {

    /**
     * Created by the first generatedComponent call under componentManagerLock; volatile so the
     * unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Built once by initializeComponentContext over the attached context and never replaced after
     * that.
     */
    public FragmentContextWrapper componentContext;

    /**
     * Makes sure only one of the two onAttach overloads requests the component.
     */
    public boolean injected = false;

    /**
     * When true, getContext keeps returning the wrapped context even when the fragment itself has
     * no context.
     */
    public boolean disableGetContextFix;

    public final ViewModelLazy viewModel;

    public TutorialFragment() {
        OwnerProducerLambda fragmentProducer = new OwnerProducerLambda(this, 27);
        // The owner is resolved on first use; LazyThreadSafetyMode.NONE assumes it is only read
        // from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducerLambda(fragmentProducer, 28));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TutorialViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 0);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 1);
        BranchingLambda factoryProducer = new BranchingLambda(0, this, ownerLazy);
        // Nothing is created here; ViewModelLazy builds the view model on its first getValue.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the wrapped context tied to the fragment's
        // component, not the bare activity context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached, as Fragment.getContext does, unless the fix is disabled.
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
        // Runs once per fragment instance. The flag is read from the same base context that the
        // wrapper wraps.
        if (this.componentContext == null) {
            Context originalContext = super.getContext();
            this.componentContext = new FragmentContextWrapper(originalContext, this);
            this.disableGetContextFix = FactoryHelpers.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because the wrapper is still null. A later attach to a different
        // activity fails, which is what a retained fragment would do.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The result is discarded; the call only forces creation of the component manager and
            // component.
            this.generatedComponent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // androidx's Fragment.onAttach(Context) calls onAttach(Activity) when there is a host
        // activity, so this flag keeps the component request to one.
        if (!injected) {
            injected = true;
            this.generatedComponent();
        }
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final TutorialViewModel getViewModel() {
        // The first call creates the view model; the cast holds because the lazy was built for
        // TutorialViewModel.class.
        return (TutorialViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model logs the screen view on each resume of the fragment.
        this.getLifecycle().addObserver(this.getViewModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView hostView = new ComposeView(context);
        ScreenContentLambda content = new ScreenContentLambda(this, 0);
        // Content is not composed here; the ComposeView composes it once it is attached to a
        // window.
        hostView.setContent(new ComposableContent(-1467253218, content, true));
        return hostView;
    }

    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-593181874);
        // If the low bits 6 of changed are clear, composer.changed(this) decides between 4
        // (changed) and 2 (same). For example, changed = 0 with an unchanged fragment gives dirty
        // = 2, so (dirty & 3) == 2 and the body can be skipped. A changed fragment gives dirty =
        // 4, which runs the body.
        int dirty = (changed & 6) == 0 ? (composer.changed(this) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State uiState = ScreenFunctions.collectState(this.getViewModel().uiState, composer);
            TutorialUiState value = (TutorialUiState) uiState.getValue();
            Object empty = Composer.Companion.getEmpty();
            // Done starts the one-shot navigation to the phone-number input.
            if (value.getState() instanceof TutorialState.Done) {
                // The Done branch and the empty else branch each open their own replace group, so
                // the remembered effect keeps its slot whichever branch runs.
                composer.startReplaceGroup(1722330871);
                composer.startReplaceGroup(1722331522);
                boolean invalid = composer.changed(this);
                Object effect = composer.rememberedValue();
                // The effect lambda is rebuilt only when this fragment changed or nothing has been
                // remembered yet.
                if (invalid || effect == empty) {
                    effect = new TutorialStateLambda(this, null);
                    composer.updateRememberedValue(effect);
                }
                Function2 block = (Function2) effect;
                composer.endReplaceGroup();
                // Keyed on Unit, the effect starts once when the Done branch enters composition
                // and is not restarted by later recompositions. Leaving Done removes it and
                // cancels it.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, block, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1722335205);
                composer.endReplaceGroup();
            }

            TutorialViewModel nextTarget = this.getViewModel();
            // Each callback is remembered in its own group and rebuilt only when the view model
            // instance changes, so TutorialContent gets the same function objects across
            // recompositions.
            composer.startReplaceGroup(1722338277);
            boolean nextChanged = composer.changed(nextTarget);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new StateActionLambda(0, nextTarget, TutorialViewModel.class, "onClickNext", "onClickNext()V", 0, 0);
                composer.updateRememberedValue(nextAction);
            }
            composer.endReplaceGroup();
            Function0 onClickNext = (Function0) nextAction;
            composer.startReplaceGroup(1722340412);
            boolean serviceChanged = composer.changed(nextTarget);
            Object serviceAction = composer.rememberedValue();
            if (serviceChanged || serviceAction == empty) {
                // Label 14 selects ArgumentActionLambda's branch that passes the clicked service
                // to the view model's contextHolder.navigate.
                serviceAction = new ArgumentActionLambda(1, nextTarget, TutorialViewModel.class, "onClickService",
                        "onClickService(Lapp/service/ServiceEvent;)V", 0, 14);
                composer.updateRememberedValue(serviceAction);
            }
            composer.endReplaceGroup();
            Function1 onClickService = (Function1) serviceAction;
            composer.startReplaceGroup(1722342464);
            boolean permissionChanged = composer.changed(nextTarget);
            Object permissionAction = composer.rememberedValue();
            if (permissionChanged || permissionAction == empty) {
                // Label 15 reaches ArgumentActionLambda's else branch, where an AllGranted result
                // sets the tutorial state to Done. That state in turn starts the navigation effect
                // above.
                permissionAction = new ArgumentActionLambda(1, nextTarget, TutorialViewModel.class, "onResultPermission",
                        "onResultPermission(Lapp/permission/PermissionResult;)V", 0, 15);
                composer.updateRememberedValue(permissionAction);
            }
            composer.endReplaceGroup();
            Function1 onResultPermission = (Function1) permissionAction;
            composer.startReplaceGroup(1722344409);
            boolean stateChanged = composer.changed(nextTarget);
            Object stateAction = composer.rememberedValue();
            if (stateChanged || stateAction == empty) {
                stateAction = new StateActionLambda(0, nextTarget, TutorialViewModel.class, "onHandleState", "onHandleState()V", 0, 1);
                composer.updateRememberedValue(stateAction);
            }
            composer.endReplaceGroup();
            Function0 onHandleState = (Function0) stateAction;
            // A new TutorialUiEvent is made on each run, but the four functions inside it are the
            // remembered ones.
            DialogKt.TutorialContent(value, new TutorialUiEvent(onClickNext, onClickService, onResultPermission, onHandleState), composer, 0);
        }

        // A null scope means nothing read here can invalidate the group. Otherwise the lambda
        // reruns Content with the same changed value when a recomposition is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FragmentContentLambda(this, changed, 0));
        }
    }
}
