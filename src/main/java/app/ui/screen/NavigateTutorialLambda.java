/*
 * Runs a coroutine body that calls the BootUiEvent's onNavigate with TUTORIAL. invoke builds a new
 * instance for the given continuation via create and runs invokeSuspend with Unit straight away;
 * with no suspension point the whole body completes inside that call.
 */
package app.ui.screen;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import jp.co.brimeren.tap.view.BootUiEvent;

import app.main.NavigateTarget;
import kotlin.ResultKt;

public final class NavigateTutorialLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BootUiEvent $event;

    public NavigateTutorialLambda(BootUiEvent event, Continuation continuation) {
        super(2, continuation);
        this.$event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the event is carried over; the scope argument is ignored.
        return new NavigateTutorialLambda(this.$event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((NavigateTutorialLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine is resumed with a failure, it is thrown here and onNavigate is never
        // reached.
        ResultKt.throwOnFailure(result);
        this.$event.getOnNavigate().invoke(NavigateTarget.TUTORIAL);
        return Unit.INSTANCE;
    }
}
