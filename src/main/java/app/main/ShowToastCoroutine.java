/*
 * Coroutine body that shows a short toast with a string resource on MainFragment's context. It
 * then hands the ToastEvent back to the view model through updateState. invoke runs a fresh copy
 * from create at once.
 */
package app.main;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.co.brimeren.tap.view.MainFragment;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    public final ToastEvent state;

    public ShowToastCoroutine(MainFragment fragment, ToastEvent state, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        ShowToastCoroutine coroutine = (ShowToastCoroutine) this.create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ShowToastCoroutine(this.fragment, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainFragment fragment = this.fragment;
        // Duration 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is not attached
        // to a context.
        Toast.makeText(fragment.requireContext(), fragment.getString(2131886447), 0).show();
        // Passing the state back replaces the ToastEvent held in uiState, so the toast event is
        // not left as the current state.
        fragment.getViewModel().updateState(this.state);
        return Unit.INSTANCE;
    }
}
