package app.ui.screen;

import H6.o_2;

import N6.j_2;

import f7.v_2;

import jp.co.brimeren.tap.view.BootUiEvent;

import app.main.NavigateTarget;
import app.util.CoroutineScopes;

/**
 * Coroutine body that sends TOP to the event's onNavigate callback. It never suspends, so it
 * finishes on its first run.
 */
public final class NavigateTopLambda extends j_2 implements U6.e_2 {
    public final BootUiEvent $event;

    public NavigateTopLambda(BootUiEvent event, L6.d_2 continuation) {
        super(2, continuation);
        this.$event = event;
    }

    @Override
    public final L6.d_2 i(L6.d_2 continuation, Object value) {
        return new NavigateTopLambda(this.$event, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        v_2 coroutineScope = (v_2) scope;
        // Binds a fresh copy to the continuation and runs it straight away with the unit value.
        return ((NavigateTopLambda) i((L6.d_2) continuation, coroutineScope)).k(o_2.a);
    }

    @Override
    public final Object k(Object result) {
        M6.a_2 coroutineSuspended = M6.a_2.COROUTINE_SUSPENDED;
        CoroutineScopes.throwOnFailure(result);
        this.$event.getOnNavigate().e(NavigateTarget.TOP);
        return o_2.a;
    }
}
