package app.screens;

import scope.CoroutineScope;

import flow.MutableStateFlow;

import jp.co.brimeren.tutorial.view.TutorialFragment;
import jp.co.brimeren.tutorial.view.TutorialUiState;

import core.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import continuations.SuspendBlock;
import functions.Function2;
import directions.NavAction;
import navigation.NavigationExtensions;

import result.Results;

/**
 * Each run navigates with a fixed action and then sets the tutorial step in the view model's
 * state, in that order.
 */
public final class TutorialStateLambda extends SuspendBlock implements Function2 {
    public final TutorialFragment fragment;

    public TutorialStateLambda(TutorialFragment fragment2, Continuation completion) {
        super(2, completion);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke runs a fresh copy bound to the given continuation. The scope is not kept.
        TutorialStateLambda lambda = (TutorialStateLambda) createCopy((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation createCopy(Continuation continuation, Object obj) {
        return new TutorialStateLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any navigation or state change.
        Results.throwOnFailure(obj);

        TutorialFragment fragment2 = this.fragment;
        NavigationExtensions.navigateTo(fragment2, new NavAction(2131231181));
        TutorialViewModel viewModel = fragment2.getViewModel();
        MutableStateFlow uiState;
        Object value;
        // Retry until the state update is applied atomically
        do {
            uiState = viewModel.mutableUiState;
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, ((TutorialUiState) value).copy(TutorialStep.INSTANCE)));
        return Unit.INSTANCE;
    }
}
