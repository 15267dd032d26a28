/*
 * Wraps a one-step coroutine that tells a BootUiEvent to navigate to TOP. invoke makes a fresh
 * copy bound to the given continuation through create and runs its body at once; the body has no
 * suspension point, so it finishes in that call and returns Unit.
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

public final class NavigateTopLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BootUiEvent $event;

    public NavigateTopLambda(BootUiEvent event, Continuation continuation) {
        super(2, continuation);
        this.$event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create yields a new instance sharing only the event.
        return new NavigateTopLambda(this.$event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((NavigateTopLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the result is rethrown before navigation happens.
        ResultKt.throwOnFailure(result);
        this.$event.getOnNavigate().invoke(NavigateTarget.TOP);
        return Unit.INSTANCE;
    }
}
