/*
 * Coroutine body that, for an IdleState, navigates MainFragment along a fixed navigation action
 * and then reports the state to the view model through updateState. invoke runs a fresh copy from
 * create at once, and neither step suspends.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.co.brimeren.tap.view.MainFragment;

import nav.FragmentNavigation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowDialogAndNavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    /**
     * The state is fixed per instance and copied into each instance made by create.
     */
    public final IdleState state;

    public ShowDialogAndNavigateCoroutine(MainFragment fragment, IdleState state, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        ShowDialogAndNavigateCoroutine coroutine = (ShowDialogAndNavigateCoroutine) this.create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ShowDialogAndNavigateCoroutine(this.fragment, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainFragment fragment = this.fragment;
        // ActionOnlyNavDirections carries only the action id, with no arguments for the
        // destination.
        FragmentNavigation.navigate(fragment, new ActionOnlyNavDirections(2131231181));
        // The state is reported only after the navigation call returns; if navigate throws,
        // updateState is not reached.
        fragment.getViewModel().updateState(this.state);
        return Unit.INSTANCE;
    }
}
