/*
 * Coroutine body for a CallingFragment that finishes the hosting activity through the fragment's
 * navigator. invoke builds a fresh copy with create and runs invokeSuspend at once. invokeSuspend
 * never suspends, and invoke returns Unit.
 */
package app.call;

import jp.co.brimeren.call.view.CallingFragment;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import navigation.Navigator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallingNavigationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallingFragment this$0;

    public CallingNavigationCollector(CallingFragment callingFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = callingFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CallingNavigationCollector collector = (CallingNavigationCollector) create(coroutineScope, (Continuation) continuation);
        Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke returns Unit itself.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallingNavigationCollector(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Navigator navigator = this.this$0.navigator;
        // navigator is set late. Reading it before it is set throws
        // UninitializedPropertyAccessException, so this must run after the fragment has been given
        // its navigator.
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        // Finishing the navigator's activity is the only effect of this coroutine.
        navigator.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
