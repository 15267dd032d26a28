package app.ui.screen;

import H6.o_2;

import N6.j_2;

import f7.v_2;

import jp.co.brimeren.tap.view.BootUiEvent;

import app.main.NavigateTarget;
import app.util.CoroutineScopes;

/**
 * Coroutine body that sends TUTORIAL to the event's onNavigate callback. It never suspends, so one
 * run completes it.
 */
public final class NavigateTutorialLambda extends j_2 implements U6.e_2 {
    public final BootUiEvent $event;

    public NavigateTutorialLambda(BootUiEvent event, L6.d_2 continuation) {
        super(2, continuation);
        this.$event = event;
    }

    @Override
    public final L6.d_2 i(L6.d_2 continuation, Object value) {
        // Each continuation gets its own copy. The value argument is ignored.
        return new NavigateTutorialLambda(this.$event, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        v_2 coroutineScope = (v_2) scope;
        return ((NavigateTutorialLambda) i((L6.d_2) continuation, coroutineScope)).k(o_2.a);
    }

    @Override
    public final Object k(Object result) {
        M6.a_2 coroutineSuspended = M6.a_2.COROUTINE_SUSPENDED;
        CoroutineScopes.throwOnFailure(result);
        this.$event.getOnNavigate().e(NavigateTarget.TUTORIAL);
        return o_2.a;
    }
}
