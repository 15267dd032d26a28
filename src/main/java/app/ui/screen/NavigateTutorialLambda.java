package app.ui.screen;

import kotlin.Unit;

import N6.j_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import jp.co.brimeren.tap.view.BootUiEvent;

import app.main.NavigateTarget;
import app.util.CoroutineScopes;

/**
 * Coroutine body that sends TUTORIAL to the event's onNavigate callback. It never suspends, so one
 * run completes it.
 */
public final class NavigateTutorialLambda extends j_2 implements Function2<Object, Object, Object> {
    public final BootUiEvent $event;

    public NavigateTutorialLambda(BootUiEvent event, Continuation continuation) {
        super(2, continuation);
        this.$event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each continuation gets its own copy. The value argument is ignored.
        return new NavigateTutorialLambda(this.$event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((NavigateTutorialLambda) create(coroutineScope, (Continuation) continuation)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineScopes.throwOnFailure(result);
        this.$event.getOnNavigate().invoke(NavigateTarget.TUTORIAL);
        return Unit.INSTANCE;
    }
}
