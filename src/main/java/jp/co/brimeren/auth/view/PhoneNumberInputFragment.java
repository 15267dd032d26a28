/*
 * Shows the phone-number entry screen through Compose and reacts when a submit completes. The
 * constructor prepares a lazily created PhoneNumberInputViewModel. onCreateView puts a ComposeView
 * on screen whose content calls ComposeScreen, and onViewCreated lets the view model observe the
 * fragment lifecycle. ComposeScreen collects the view model's state and launches
 * SubmitCompletedEffect while the inner state is SubmitCompleted. It then passes the state with
 * three remembered callbacks to PhoneNumberInput.
 */
package jp.co.brimeren.auth.view;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.lambdas.OwnerProducerLambda;

import app.screens.BranchingLambda;
import app.screens.FragmentContentLambda;
import app.screens.FunctionReferenceLambda;
import app.screens.ScreenContentLambda;
import app.screens.StateActionLambda;
import app.screens.ViewModelStoreLambda;

import app.ui.PhoneNumberInputKt;

import authview.HiltFragmentBase;
import authview.SendCodeFunctionReference;

import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberInputFragment extends HiltFragmentBase {
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;

    public PhoneNumberInputFragment() {
        OwnerProducerLambda viewModelProducer = new OwnerProducerLambda(this, 17);
        // A lazy with no locking, so it must only be read from one thread.
        kotlin.Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducerLambda(viewModelProducer, 18));
        kotlin.reflect.KClass viewModelType = Reflection.getOrCreateKotlinClass(PhoneNumberInputViewModel.class);
        ViewModelStoreLambda viewModelStore = new ViewModelStoreLambda(viewModelLazy, 4);
        ViewModelStoreLambda viewModelFactoryProducer = new ViewModelStoreLambda(viewModelLazy, 5);
        // By ViewModelLazy's parameter order, BranchingLambda fills the factory slot and
        // viewModelFactoryProducer fills the creation-extras slot.
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(viewModelType, viewModelStore, new BranchingLambda(6, this, viewModelLazy), viewModelFactoryProducer);
    }

    public final void ComposeScreen(int changed, Composer composer) {
        composer.startRestartGroup(1879236681);
        int dirty = changed;
        if((changed & 6) == 0) {
            // 4 is added when this fragment instance changed and 2 when it did not. So with
            // changed 0, an unchanged fragment makes dirty & 3 equal 2, and a skipping pass skips
            // the body.
            dirty |= (composer.changedInstance(this) ? 4 : 2);
        }

        if((dirty & 3) != 2 || !composer.getSkipping()) {
            State uiState = SnapshotStateKt.collectAsState(this.getViewModel().state, null, composer, 0, 1);
            // Only the inner state decides whether the effect runs; the whole UI state is read
            // again below for the screen.
            PhoneNumberInputUiState.PhoneNumberInputState state = ((PhoneNumberInputUiState)uiState.getValue()).getState();
            // This outer group stays in place whether or not the effect branch runs, so the
            // callbacks remembered after it keep their slot positions.
            composer.startReplaceGroup(-658071240);
            boolean completed = state instanceof PhoneNumberSubmitCompletedState;
            Object empty = Composer.Companion.getEmpty();
            if(completed) {
                // Run the completion effect once per completed state
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                composer.startReplaceGroup(-658068485);
                // The non-short-circuit | makes both changed calls run on every pass. Each call
                // reads and updates its own slot, so skipping one would misalign the rest.
                boolean effectInvalid = composer.changedInstance(this) | composer.changed(state);
                Object v = composer.rememberedValue();
                if(effectInvalid || v == empty) {
                    v = new SubmitCompletedEffect(this, (PhoneNumberSubmitCompletedState)state, null);
                    composer.updateRememberedValue(v);
                }

                Function2 effect = (Function2)v;
                composer.endReplaceGroup();
                // Keyed on Unit, the effect launches when this branch enters composition and is
                // cancelled when the state leaves SubmitCompleted and the branch is dropped. A new
                // remembered effect alone does not relaunch it.
                EffectsKt.LaunchedEffect(unit, effect, composer, 0);
            }

            composer.endReplaceGroup();
            PhoneNumberInputUiState state1 = (PhoneNumberInputUiState)uiState.getValue();
            PhoneNumberInputViewModel viewModel = this.getViewModel();
            composer.startReplaceGroup(-658058900);
            boolean invalid = composer.changedInstance(viewModel);
            Object it = composer.rememberedValue();
            if(invalid || it == empty) {
                it = new FunctionReferenceLambda(1, viewModel, PhoneNumberInputViewModel.class, "onPhoneNumberTextChange", "onPhoneNumberTextChange(Ljava/lang/String;)V", 0, 5);
                composer.updateRememberedValue(it);
            }

            FunctionReferenceImpl textChangeFunction = (FunctionReferenceImpl)it;
            composer.endReplaceGroup();
            Function1 onTextChange = (Function1)textChangeFunction;
            PhoneNumberInputViewModel submitViewModel = this.getViewModel();
            composer.startReplaceGroup(-658056734);
            invalid = composer.changedInstance(submitViewModel);
            Object v3 = composer.rememberedValue();
            if(invalid || v3 == empty) {
                // Arity 2 with the PhoneNumber and CodeSendType signature, matching the Function2
                // cast for onClickSubmit.
                v3 = new SendCodeFunctionReference(2, submitViewModel, PhoneNumberInputViewModel.class, "onClickSubmit", "onClickSubmit(Ljp/co/brimeren/auth/entity/PhoneNumber;Ljp/co/brimeren/auth/entity/CodeSendType;)V", 0, 0);
                composer.updateRememberedValue(v3);
            }

            FunctionReferenceImpl submitFunction = (FunctionReferenceImpl)v3;
            composer.endReplaceGroup();
            Function2 onSubmit = (Function2)submitFunction;
            PhoneNumberInputViewModel handleStateViewModel = this.getViewModel();
            composer.startReplaceGroup(-658054878);
            invalid = composer.changedInstance(handleStateViewModel);
            Object handleStateValue = composer.rememberedValue();
            if(invalid || handleStateValue == empty) {
                handleStateValue = new StateActionLambda(0, handleStateViewModel, PhoneNumberInputViewModel.class, "onHandleState", "onHandleState()V", 0, 5);
                composer.updateRememberedValue(handleStateValue);
            }

            FunctionReferenceImpl handleStateFunction = (FunctionReferenceImpl)handleStateValue;
            composer.endReplaceGroup();
            Function0 onHandleState = (Function0)handleStateFunction;
            // The three callbacks go into PhoneNumberInputUiEvent in this order: text change,
            // submit, state handling.
            PhoneNumberInputKt.PhoneNumberInput(state1, new PhoneNumberInputUiEvent(onTextChange, onSubmit, onHandleState), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // Restart this composable with the original arguments on recomposition
        ScopeUpdateScope v5 = composer.endRestartGroup();
        if(v5 != null) {
            // changed is passed so that a restart recomputes dirty on its own pass.
            v5.updateScope(new FragmentContentLambda(this, changed, 2));
        }
    }

    public final PhoneNumberInputViewModel getViewModel() { return (PhoneNumberInputViewModel)this.viewModelLazy.getValue(); }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView view = new ComposeView(context);
        // A ScreenContentLambda bound to this fragment supplies the composable content.
        view.setContent(new U.a_2(2046121461, new ScreenContentLambda(this, 2), true));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registered on the fragment's lifecycle, not the view's, so the view model's onResume
        // fires on each fragment resume. Adding the same observer again after the view is
        // recreated is ignored by LifecycleRegistry.
        this.getLifecycle().addObserver(this.getViewModel());
    }
}
