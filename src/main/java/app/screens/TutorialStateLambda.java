/*
 * Runs as a coroutine body for the tutorial screen. It requests navigation through the fragment
 * with an ActionOnlyNavDirections action, then moves the view model's UI state to
 * TutorialStep.INSTANCE. invoke builds a fresh instance through create and runs invokeSuspend at
 * once. Since the body never suspends, each run completes in one call.
 */
package app.screens;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import jp.co.brimeren.tutorial.view.TutorialFragment;
import jp.co.brimeren.tutorial.view.TutorialUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.navigation.ActionOnlyNavDirections;
import nav.FragmentNavigation;

import kotlin.ResultKt;

public final class TutorialStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TutorialFragment fragment;

    public TutorialStateLambda(TutorialFragment fragment2, Continuation completion) {
        super(2, completion);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A new instance bound to the given continuation runs the body, so no run reuses this
        // object's coroutine state.
        TutorialStateLambda lambda = (TutorialStateLambda) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TutorialStateLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result, before any
        // navigation happens.
        ResultKt.throwOnFailure(obj);

        TutorialFragment fragment2 = this.fragment;
        // Navigation is requested before the state change, so the state moves to the new step only
        // after the action was issued.
        FragmentNavigation.navigate(fragment2, new ActionOnlyNavDirections(2131231181));
        TutorialViewModel viewModel = fragment2.getViewModel();
        MutableStateFlow uiState;
        Object value;
        // Retry until the state update is applied atomically
        do {
            // The flow is reread on every pass, so the copy with TutorialStep.INSTANCE is built
            // from the latest value; a concurrent write makes compareAndSet fail and repeats the
            // loop.
            uiState = viewModel.mutableUiState;
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, ((TutorialUiState) value).copy(TutorialStep.INSTANCE)));
        return Unit.INSTANCE;
    }
}
