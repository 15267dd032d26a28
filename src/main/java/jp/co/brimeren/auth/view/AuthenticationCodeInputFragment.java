/*
 * Shows the authentication-code screen as a Compose view inside a Hilt-injected fragment. On
 * attach it wraps the context for the fragment component, then injects a factory and a Navigator
 * once. The constructor only sets up lazies for the view model and the navigation arguments, which
 * resolve on first use. onCreateView puts a ComposeView on screen, and its content calls
 * ComposeScreen. ComposeScreen collects the view model's state and passes it, with six remembered
 * callbacks that forward to the view model or to this fragment, to
 * AuthenticationCodeInputScreen.Content.
 */
package jp.co.brimeren.auth.view;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.SnapshotStateKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import navigation.Navigator;

import di.FragmentComponentImpl;
import inject.InjectedFactory;

import app.lambdas.OwnerProducerLambda;

import app.screens.FragmentContentLambda;
import app.screens.FunctionReferenceLambda;
import app.screens.ScreenContentLambda;
import app.screens.StateActionLambda;
import app.screens.ViewModelStoreLambda;

import app.ui.AuthenticationCodeInputScreen;

import authview.AuthCodeInputFragmentArgs;
import authview.AuthCodeInputFragmentLambda;
import authview.AuthenticationCodeInputFragmentInjector;
import authview.FragmentAccessorLambda;

import androidx.compose.ui.platform.ComposeView;


public final class AuthenticationCodeInputFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext and returned by getContext in place of the host's
     * own context.
     */
    public hilt.FragmentContextWrapper componentContext;
    /**
     * Read from the host context when componentContext is first built. When true, getContext
     * returns the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public InjectedFactory factory;
    public Navigator navigator;
    /**
     * Guards creation of componentManager in generatedComponent.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call so that later attaches skip injection.
     */
    public boolean injected = false;
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    public final androidx.navigation.NavArgsLazy args;

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is already set when
        // initializeComponentContext wraps it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        hilt.FragmentContextWrapper current = this.componentContext;
        // Throws IllegalStateException if an earlier attach wrapped a different activity. A fresh
        // fragment, or a repeat attach to the same activity, passes.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // If both onAttach overloads run for one attach, the injected flag makes the second inject
        // a no-op, and the wrapper is built only once.
        inject();
    }

    public AuthenticationCodeInputFragment() {
        AuthCodeInputFragmentLambda sharedViewModelProducer = new AuthCodeInputFragmentLambda(this, 0);
        FragmentAccessorLambda viewModelProducer = new FragmentAccessorLambda(this, 1);
        // NONE means no locking, so this lazy must only be read from one thread.
        kotlin.Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducerLambda(viewModelProducer, 16));
        kotlin.reflect.KClass viewModelType = Reflection.getOrCreateKotlinClass(AuthenticationCodeInputViewModel.class);
        ViewModelStoreLambda viewModelStore = new ViewModelStoreLambda(viewModelLazy, 2);
        ViewModelStoreLambda viewModelFactoryProducer = new ViewModelStoreLambda(viewModelLazy, 3);
        // By ViewModelLazy's parameter order, the third argument supplies the factory and the
        // fourth the creation extras. So sharedViewModelProducer is the factory source and
        // viewModelFactoryProducer the extras source, whatever their names suggest.
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(viewModelType, viewModelStore, sharedViewModelProducer, viewModelFactoryProducer);
        // NavArgsLazy reads the bundle from the lambda and parses AuthCodeInputFragmentArgs only
        // on first access.
        this.args = new androidx.navigation.NavArgsLazy(Reflection.getOrCreateKotlinClass(AuthCodeInputFragmentArgs.class), new FragmentAccessorLambda(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager under a lock
        if (componentManager == null) {
            // The field is volatile, so a manager built by another thread is seen. The recheck
            // inside the lock stops two threads from both creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call returns the component held by the single manager.
        return componentManager.generatedComponent();
    }

    public final void ComposeScreen(int changed, Composer composer) {
        composer.startRestartGroup(228491717);
        int dirty = changed;
        // When changed & 6 is 0, the fragment is compared here: 4 is added if the instance differs
        // from the last pass, 2 if it is the same.
        if((changed & 6) == 0) {
            dirty |= (composer.changedInstance(this) ? 4 : 2);
        }

        // Example: changed is 0 and the fragment is the same, so dirty is 2, dirty & 3 is 2, and a
        // skipping pass jumps to the group end. With a new fragment, dirty is 4, dirty & 3 is 0,
        // and the body runs.
        if((dirty & 3) != 2 || !composer.getSkipping()) {
            // Reading the collected value inside this restart group makes each state emission
            // recompose the screen.
            AuthenticationCodeInputUiState state = (AuthenticationCodeInputUiState) SnapshotStateKt.collectAsState(this.getViewModel().state, null, composer, 0, 1).getValue();
            AuthenticationCodeInputViewModel viewModel = this.getViewModel();
            // Each replace group caches one callback in the slot table. It is rebuilt only when
            // the view model instance changes or the slot is new, so Content gets the same lambdas
            // across recompositions. Slots are matched by position, so the groups must keep this
            // order and their keys.
            composer.startReplaceGroup(-1547153701);
            boolean invalid = composer.changedInstance(viewModel);
            Object it = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if(invalid || it == empty) {
                // Arity 1 matches the Function1 cast below. The name and signature strings
                // describe the referenced method for the reference's equality and toString.
                it = new FunctionReferenceLambda(1, viewModel, AuthenticationCodeInputViewModel.class, "onAuthenticationCodeTextChange", "onAuthenticationCodeTextChange(Ljava/lang/String;)V", 0, 3);
                composer.updateRememberedValue(it);
            }

            FunctionReferenceImpl textChangeFunction = (FunctionReferenceImpl)it;
            composer.endReplaceGroup();
            Function1 onTextChange = (Function1)textChangeFunction;
            AuthenticationCodeInputViewModel submitViewModel = this.getViewModel();
            composer.startReplaceGroup(-1547151318);
            invalid = composer.changedInstance(submitViewModel);
            Object submitValue = composer.rememberedValue();
            if(invalid || submitValue == empty) {
                submitValue = new FunctionReferenceLambda(1, submitViewModel, AuthenticationCodeInputViewModel.class, "onClickSubmit", "onClickSubmit(Ljp/co/brimeren/auth/entity/AuthenticationCode;)V", 0, 4);
                composer.updateRememberedValue(submitValue);
            }

            FunctionReferenceImpl submitFunction = (FunctionReferenceImpl)submitValue;
            composer.endReplaceGroup();
            Function1 onSubmit = (Function1)submitFunction;
            AuthenticationCodeInputViewModel resendSmsViewModel = this.getViewModel();
            composer.startReplaceGroup(-1547149363);
            invalid = composer.changedInstance(resendSmsViewModel);
            Object resendSmsValue = composer.rememberedValue();
            if(invalid || resendSmsValue == empty) {
                // Arity 0, so it becomes a Function0 that calls onClickResendSms with no argument.
                resendSmsValue = new StateActionLambda(0, resendSmsViewModel, AuthenticationCodeInputViewModel.class, "onClickResendSms", "onClickResendSms()V", 0, 2);
                composer.updateRememberedValue(resendSmsValue);
            }

            FunctionReferenceImpl resendSmsFunction = (FunctionReferenceImpl)resendSmsValue;
            composer.endReplaceGroup();
            Function0 onResendSms = (Function0)resendSmsFunction;
            AuthenticationCodeInputViewModel resendCallViewModel = this.getViewModel();
            composer.startReplaceGroup(-1547147282);
            invalid = composer.changedInstance(resendCallViewModel);
            Object resendCallValue = composer.rememberedValue();
            if(invalid || resendCallValue == empty) {
                resendCallValue = new StateActionLambda(0, resendCallViewModel, AuthenticationCodeInputViewModel.class, "onClickResendCall", "onClickResendCall()V", 0, 3);
                composer.updateRememberedValue(resendCallValue);
            }

            FunctionReferenceImpl resendCallFunction = (FunctionReferenceImpl)resendCallValue;
            composer.endReplaceGroup();
            Function0 onResendCall = (Function0)resendCallFunction;
            composer.startReplaceGroup(-1547144976);
            // Keyed on the fragment rather than the view model, because
            // AuthCodeInputFragmentLambda is built around this fragment.
            invalid = composer.changedInstance(this);
            Object resendCallbackValue = composer.rememberedValue();
            if(invalid || resendCallbackValue == empty) {
                resendCallbackValue = new AuthCodeInputFragmentLambda(this, 1);
                composer.updateRememberedValue(resendCallbackValue);
            }

            Function0 onResendCallback = (Function0)resendCallbackValue;
            composer.endReplaceGroup();
            AuthenticationCodeInputViewModel handleStateViewModel = this.getViewModel();
            composer.startReplaceGroup(-1547142934);
            invalid = composer.changedInstance(handleStateViewModel);
            Object handleStateValue = composer.rememberedValue();
            if(invalid || handleStateValue == empty) {
                handleStateValue = new StateActionLambda(0, handleStateViewModel, AuthenticationCodeInputViewModel.class, "onHandleState", "onHandleState()V", 0, 4);
                composer.updateRememberedValue(handleStateValue);
            }

            FunctionReferenceImpl handleStateFunction = (FunctionReferenceImpl)handleStateValue;
            composer.endReplaceGroup();
            Function0 onHandleState = (Function0)handleStateFunction;
            // The six callbacks go into AuthenticationCodeInputUiEvent in a fixed order: text
            // change, submit, resend by SMS, resend by call, the fragment's own callback, then
            // state handling.
            AuthenticationCodeInputScreen.Content(state, new AuthenticationCodeInputUiEvent(onTextChange, onSubmit, onResendSms, onResendCall, onResendCallback, onHandleState), composer, 0);
        } else {
            // Nothing the body depends on has changed, so the UI emitted last time is kept.
            composer.skipToGroupEnd();
        }

        // Restart this composable with the original arguments on recomposition
        ScopeUpdateScope v = composer.endRestartGroup();
        if(v != null) {
            // changed, not dirty, is passed so that a restart redoes the instance comparison on
            // its own pass.
            v.updateScope(new FragmentContentLambda(this, changed, 1));
        }
    }

    @Override
    public final Context getContext() {
        // Before initializeComponentContext has run, the flag is false, so a detached fragment
        // reports null like a plain Fragment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is built on first need and returned; requireContext in
        // onCreateView gets this same object.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that view models with injected constructors can be created
        // through this fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * ViewModelLazy caches its instance after the first call, so repeated calls return the same
     * object and the remembered callbacks' changedInstance checks usually stay false.
     */
    public final AuthenticationCodeInputViewModel getViewModel() { return (AuthenticationCodeInputViewModel)this.viewModelLazy.getValue(); }

    public final void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper even if the host context changes.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new hilt.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Field injection from the generated fragment component, done once
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component is not a FragmentComponentImpl.
            FragmentComponentImpl component = (FragmentComponentImpl) (AuthenticationCodeInputFragmentInjector) generatedComponent();
            factory = (InjectedFactory) component.dependencyProvider.get();
            navigator = new Navigator(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext goes through the overridden getContext, so the view is built on the
        // component wrapper. It throws IllegalStateException when the fragment is detached.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView view = new ComposeView(context);
        // A ScreenContentLambda bound to this fragment supplies the composable content.
        view.setContent(new U.a_2(1863031409, new ScreenContentLambda(this, 1), true));
        return view;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context wrapped for this fragment's
        // component.
        return inflater.cloneInContext(new hilt.FragmentContextWrapper(inflater, this));
    }
}
