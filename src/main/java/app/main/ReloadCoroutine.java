/*
 * Coroutine body that asks the view model's device service to reload; invoke creates a fresh
 * instance through create and runs it at once.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public ReloadCoroutine(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // A new instance is bound to the given continuation so each launch runs separately; the
        // scope itself is not used by the body.
        ReloadCoroutine coroutine = (ReloadCoroutine) this.create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ReloadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The reload call runs without suspending, so the coroutine completes as soon as it
        // returns.
        this.viewModel.deviceService.reload();
        return Unit.INSTANCE;
    }
}
