package jp.co.brimeren.auth.view;

import I6.E_2;

import M.R0_2;
import M.V_2;
import M.q0_2;

import V6.x_2;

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

import y0.g0_2;

/**
 * Phone number input screen; its view model also observes the fragment lifecycle from
 * onViewCreated.
 */
public final class PhoneNumberInputFragment extends HiltFragmentBase {
    public final G0.p viewModelLazy;

    public PhoneNumberInputFragment() {
        OwnerProducerLambda viewModelProducer = new OwnerProducerLambda(this, 17);
        H6.e_2 viewModelLazy = E_2.I(H6.f_2.NONE, new OwnerProducerLambda(viewModelProducer, 18));
        V6.e_2 viewModelType = x_2.a(PhoneNumberInputViewModel.class);
        ViewModelStoreLambda viewModelStore = new ViewModelStoreLambda(viewModelLazy, 4);
        ViewModelStoreLambda viewModelFactoryProducer = new ViewModelStoreLambda(viewModelLazy, 5);
        // The view model is built from store and factory producers of one owner, with no
        // navigation arguments.
        this.viewModelLazy = new G0.p(viewModelType, viewModelStore, new BranchingLambda(6, this, viewModelLazy), viewModelFactoryProducer);
    }

    /**
     * Same skip rule as the code input screen: the body runs unless dirty & 3 equals 2 and
     * composer.x() is true.
     */
    public final void ComposeScreen(int changed, M.o_2 composer) {
        composer.S(1879236681);
        int dirty = changed;
        if((changed & 6) == 0) {
            dirty |= (composer.h(this) ? 4 : 2);
        }

        if((dirty & 3) != 2 || !composer.x()) {
            R0_2 uiState = X6.a_2.o(this.getViewModel().state, composer);
            PhoneNumberInputUiState.PhoneNumberInputState state = ((PhoneNumberInputUiState)uiState.getValue()).getState();
            // This outer group is closed by the composer.p(false) after the if block, whether or
            // not the completed branch ran.
            composer.Q(-658071240);
            boolean completed = state instanceof PhoneNumberSubmitCompletedState;
            V_2 empty = M.k_2.a;
            if(completed) {
                // Run the completion effect once per completed state
                H6.o_2 unit = H6.o_2.a;
                composer.Q(-658068485);
                // The single | rather than || makes both composer checks always run. The effect is
                // rebuilt when either reports a change.
                boolean effectInvalid = composer.h(this) | composer.f(state);
                Object v = composer.G();
                if(effectInvalid || v == empty) {
                    v = new SubmitCompletedEffect(this, (PhoneNumberSubmitCompletedState)state, null);
                    composer.Z(v);
                }

                U6.e_2 effect = (U6.e_2)v;
                composer.p(false);
                M.d_2.e(composer, effect, unit);
            }

            composer.p(false);
            // The full UI state is read here, not just the inner state used for the completion
            // check.
            PhoneNumberInputUiState state1 = (PhoneNumberInputUiState)uiState.getValue();
            PhoneNumberInputViewModel viewModel = this.getViewModel();
            composer.Q(-658058900);
            boolean invalid = composer.h(viewModel);
            Object it = composer.G();
            if(invalid || it == empty) {
                it = new FunctionReferenceLambda(1, viewModel, PhoneNumberInputViewModel.class, "onPhoneNumberTextChange", "onPhoneNumberTextChange(Ljava/lang/String;)V", 0, 5);
                composer.Z(it);
            }

            V6.i textChangeFunction = (V6.i)it;
            composer.p(false);
            U6.c_2 onTextChange = (U6.c_2)textChangeFunction;
            PhoneNumberInputViewModel submitViewModel = this.getViewModel();
            composer.Q(-658056734);
            invalid = composer.h(submitViewModel);
            Object v3 = composer.G();
            if(invalid || v3 == empty) {
                // Submit needs both a PhoneNumber and a CodeSendType, so this is a two-argument
                // callback.
                v3 = new SendCodeFunctionReference(2, submitViewModel, PhoneNumberInputViewModel.class, "onClickSubmit", "onClickSubmit(Ljp/co/brimeren/auth/entity/PhoneNumber;Ljp/co/brimeren/auth/entity/CodeSendType;)V", 0, 0);
                composer.Z(v3);
            }

            V6.i submitFunction = (V6.i)v3;
            composer.p(false);
            U6.e_2 onSubmit = (U6.e_2)submitFunction;
            PhoneNumberInputViewModel handleStateViewModel = this.getViewModel();
            composer.Q(-658054878);
            invalid = composer.h(handleStateViewModel);
            Object handleStateValue = composer.G();
            if(invalid || handleStateValue == empty) {
                handleStateValue = new StateActionLambda(0, handleStateViewModel, PhoneNumberInputViewModel.class, "onHandleState", "onHandleState()V", 0, 5);
                composer.Z(handleStateValue);
            }

            V6.i handleStateFunction = (V6.i)handleStateValue;
            composer.p(false);
            U6.a_2 onHandleState = (U6.a_2)handleStateFunction;
            // The event takes three callbacks in this order: text change, submit, handle state.
            PhoneNumberInputKt.PhoneNumberInput(state1, new PhoneNumberInputUiEvent(onTextChange, onSubmit, onHandleState), composer, 0);
        } else {
            composer.L();
        }

        // Restart this composable with the original arguments on recomposition
        q0_2 v5 = composer.r();
        if(v5 != null) {
            // The original changed is captured, not dirty, so a restart recomputes the bits.
            v5.d = new FragmentContentLambda(this, changed, 2);
        }
    }

    public final PhoneNumberInputViewModel getViewModel() { return (PhoneNumberInputViewModel)this.viewModelLazy.getValue(); }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        V6.k_2.f(inflater, "inflater");
        Context context = this.requireContext();
        V6.k_2.e(context, "requireContext(...)");
        g0_2 view = new g0_2(context);
        view.setContent(new U.a_2(2046121461, new ScreenContentLambda(this, 2), true));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        V6.k_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model is registered on the fragment lifecycle, not the view lifecycle, so its g
        // callback logs the screen view.
        this.getLifecycle().a(this.getViewModel());
    }
}
