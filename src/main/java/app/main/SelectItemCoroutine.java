/*
 * Coroutine body that hands one selected ServiceEvent to the view model's navigator. The item is
 * fixed at construction and carried into every copy made by create.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.service.ServiceEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SelectItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final ServiceEvent item;

    public SelectItemCoroutine(MainViewModel viewModel, ServiceEvent item, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // invoke runs a fresh copy bound to the given continuation, discards what invokeSuspend
        // returns, and always answers Unit.
        SelectItemCoroutine coroutine = (SelectItemCoroutine) this.create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new SelectItemCoroutine(this.viewModel, this.item, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Navigation happens in one call with no suspension, so nothing else in the view model
        // changes here.
        this.viewModel.navigator.navigate(this.item);
        return Unit.INSTANCE;
    }
}
