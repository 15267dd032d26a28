/*
 * Hosts the in-call screen as a Hilt-aware fragment that draws Compose content. On attach it wraps
 * its context and sets up a navigator once. A lazy delegate supplies the IncomingCallViewModel,
 * whose state flow drives showContent. When the state is active, a remembered effect is launched.
 * When the state is a CallState, the calling screen is drawn with callbacks bound to view-model
 * methods. When the state is neither, drawing stops early and a restart lambda is registered. The
 * view model also observes the fragment lifecycle once the view exists.
 */
package jp.co.brimeren.call.view;

import androidx.compose.runtime.EffectsKt;
import app.lambdas.OwnerProducerLambda;

import call.ActiveCallState;
import call.CallingEntryPoint;
import app.call.CallingNavigationCollector;
import app.call.CallingScreenContent;
import app.call.IncomingCallViewModel;

import callscreen.CallingScreenHost;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import di.FragmentComponentImpl;
import app.inject.AppComponent;

import app.screens.BranchingLambda;
import kotlin.LazyKt;
import screens.ReferenceLambda;
import app.screens.ScreenContentLambda;
import app.screens.StateActionLambda;
import app.screens.ViewModelStoreLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import navigation.FragmentNavigator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The fragment acts as its own component manager, so generatedComponent must work before any field
 * injection happens.
 */
public final class CallingFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * This monitor guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object lock = new Object();
    /**
     * The field is volatile so the unlocked first null check in generatedComponent sees a manager
     * that another thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads may run for one attach; this flag makes the component lookup and
     * navigator creation run only once.
     */
    public boolean injected = false;
    /**
     * This is taken from the Hilt getContext-fix flag and decides whether getContext may still
     * return the wrapper after the base context is gone.
     */
    public boolean contextInitialized;
    public FragmentContextWrapper hiltContext;
    public final ViewModelLazy viewModelDelegate;
    public FragmentNavigator navigator;

    /**
     * initContext must run after super.onAttach, because it wraps super.getContext(), which is set
     * only by then.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            AppComponent singletonComponent = ((FragmentComponentImpl) (CallingEntryPoint) generatedComponent()).singletonComponent;
            this.navigator = new FragmentNavigator(this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This fails when the fragment is attached again to a different activity than the one
        // behind the existing wrapper. The first attach always passes because hiltContext is still
        // null.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            AppComponent singletonComponent = ((FragmentComponentImpl) (CallingEntryPoint) generatedComponent()).singletonComponent;
            this.navigator = new FragmentNavigator(this);
        }
    }

    public CallingFragment() {
        // LazyThreadSafetyMode.NONE does no locking, so the owner lazy must first be read from a
        // single thread. The owner resolves only when the view model is first requested.
        Lazy viewModelOwner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducerLambda(new OwnerProducerLambda(this, 27), 28));
        // The ViewModelLazy creates IncomingCallViewModel on the first getValue. Its store,
        // factory and extras producers all read the same owner lazy, so they resolve against one
        // owner.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(IncomingCallViewModel.class), new ViewModelStoreLambda(viewModelOwner$delegate, 6), new BranchingLambda(9, this, viewModelOwner$delegate), new ViewModelStoreLambda(viewModelOwner$delegate, 7));
    }

    /**
     * This uses double-checked locking: the outer check avoids taking the lock once the manager
     * exists, and the inner check stops two threads from each creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    /**
     * The restart group opened here must be closed by endRestartGroup on every path, including the
     * early return.
     */
    public final void showContent(int changed, Composer composer) {
        composer.startRestartGroup(-430028015);
        // skipped when the fragment instance is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? (composer.changedInstance(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // collectAsState subscribes to the view model's uiState, so every new value re-runs
            // this body with the latest state.
            State uiState = SnapshotStateKt.collectAsState(getViewModel().uiState, null, composer, 0, 1);
            composer.startReplaceGroup(-2126046291);
            // The effect is set up only for an active state. Its replace group is still closed
            // after the if block, so the group structure stays the same whether or not it runs.
            boolean isActive = (CallingUiState) uiState.getValue() instanceof ActiveCallState;
            Object empty = Composer.Companion.getEmpty();
            if (isActive) {
                CallingUiState uiState2 = (CallingUiState) uiState.getValue();
                composer.startReplaceGroup(-2126044379);
                boolean fragmentChanged = composer.changedInstance(this);
                Object navigationEffect = composer.rememberedValue();
                // The effect block is rebuilt only when this fragment instance changes or nothing
                // has been remembered yet. Otherwise the cached block is reused.
                if (fragmentChanged || navigationEffect == empty) {
                    navigationEffect = new CallingNavigationCollector(this, null);
                    composer.updateRememberedValue(navigationEffect);
                }
                Function2 effect = (Function2) navigationEffect;
                composer.endReplaceGroup();
                // The LaunchedEffect is keyed on the state value, so a new active state cancels
                // the running effect and starts it again.
                EffectsKt.LaunchedEffect(uiState2, effect, composer, 0);
            }

            composer.endReplaceGroup();
            // Only a CallState value is drawn. Any other value leaves uiState3 null and takes the
            // early exit below.
            CallingUiState uiState3 = uiState.getValue() instanceof callstate.CallState ? (CallingUiState) uiState.getValue() : null;
            if (uiState3 == null) {
                // On this path the screen is not drawn. The restart lambda is still registered, so
                // a later state change can recompose this function.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CallingScreenContent(this, changed, 0));
                }

                return;
            }

            IncomingCallViewModel stopCallViewModel = getViewModel();
            composer.startReplaceGroup(-2126037757);
            boolean stopCallChanged = composer.changedInstance(stopCallViewModel);
            Object stopCall = composer.rememberedValue();
            // The method reference is cached keyed on the view-model instance, so recompositions
            // pass the same function object until the view model changes.
            if (stopCallChanged || stopCall == empty) {
                StateActionLambda stopCallReference = new StateActionLambda(0, stopCallViewModel, IncomingCallViewModel.class, "onClickStopCall", "onClickStopCall()V", 0, 6);
                composer.updateRememberedValue(stopCallReference);
                stopCall = stopCallReference;
            }
            KFunction stopCallFunction = (KFunction) stopCall;
            composer.endReplaceGroup();
            // The cached reference is stored as a KFunction and cast to Function0, because
            // onClickStopCall takes no arguments.
            Function0 onClickStopCall = (Function0) stopCallFunction;

            IncomingCallViewModel speakerViewModel = getViewModel();
            composer.startReplaceGroup(-2126035640);
            boolean speakerChanged = composer.changedInstance(speakerViewModel);
            Object speakerMode = composer.rememberedValue();
            // onSpeakerModeChanged takes a boolean, so this reference is used as a Function1.
            if (speakerChanged || speakerMode == empty) {
                ReferenceLambda speakerReference = new ReferenceLambda(1, speakerViewModel, IncomingCallViewModel.class, "onSpeakerModeChanged", "onSpeakerModeChanged(Z)V", 0, 6);
                composer.updateRememberedValue(speakerReference);
                speakerMode = speakerReference;
            }
            KFunction speakerFunction = (KFunction) speakerMode;
            composer.endReplaceGroup();
            Function1 onSpeakerModeChanged = (Function1) speakerFunction;

            IncomingCallViewModel muteViewModel = getViewModel();
            composer.startReplaceGroup(-2126033599);
            boolean muteChanged = composer.changedInstance(muteViewModel);
            Object mute = composer.rememberedValue();
            // This works like the speaker reference, bound to onMuteChanged.
            if (muteChanged || mute == empty) {
                ReferenceLambda muteReference = new ReferenceLambda(1, muteViewModel, IncomingCallViewModel.class, "onMuteChanged", "onMuteChanged(Z)V", 0, 7);
                composer.updateRememberedValue(muteReference);
                mute = muteReference;
            }
            KFunction muteFunction = (KFunction) mute;
            composer.endReplaceGroup();
            Function1 onMuteChanged = (Function1) muteFunction;

            IncomingCallViewModel errorViewModel = getViewModel();
            composer.startReplaceGroup(-2126031743);
            boolean errorChanged = composer.changedInstance(errorViewModel);
            Object handleError = composer.rememberedValue();
            // This reference forwards a CallingUiState to onHandleError.
            if (errorChanged || handleError == empty) {
                ReferenceLambda errorReference = new ReferenceLambda(1, errorViewModel, IncomingCallViewModel.class, "onHandleError", "onHandleError(Ljp/co/brimeren/call/view/CallingUiState;)V", 0, 8);
                composer.updateRememberedValue(errorReference);
                handleError = errorReference;
            }
            KFunction errorFunction = (KFunction) handleError;
            composer.endReplaceGroup();
            Function1 onHandleError = (Function1) errorFunction;
            // The four cached callbacks are bundled into a new CallingUiEvent on each pass and
            // drawn with the current CallState.
            CallingScreenHost.CallingScreen(uiState3, new CallingUiEvent(onClickStopCall, onSpeakerModeChanged, onMuteChanged, onHandleError), composer, 0);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallingScreenContent(this, changed, 1));
        }
    }

    /**
     * This returns null only when the base context is missing and the fix flag left
     * contextInitialized false. In every other case it returns the Hilt wrapper, even after
     * detach.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This wraps the default factory with Hilt's, so view models created through this fragment
        // can come from the Hilt graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The first call creates the view model through viewModelDelegate. Later calls return the same
     * instance.
     */
    public final IncomingCallViewModel getViewModel() {
        return (IncomingCallViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * The wrapper is built once and kept. Later calls do nothing, even if the base context
     * changes.
     */
    public final void initContext() {
        if (this.hiltContext == null) {
            Context baseContext = super.getContext();
            this.hiltContext = new FragmentContextWrapper(baseContext, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // onCreateView relies on an attached fragment.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        // The ComposeView content comes from a lambda bound to this fragment, which is where the
        // drawing reaches showContent.
        composeView.setContent(new U.a_2(402199485, new ScreenContentLambda(this, 3), true));
        return composeView;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters cloned here resolve views against a wrapper around the inflater, so inflated
        // views see the Hilt context.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The observer is added to the fragment's lifecycle, not the view lifecycle, and this call
        // also forces the view model to be created.
        this.getLifecycle().addObserver(this.getViewModel());
    }
}
