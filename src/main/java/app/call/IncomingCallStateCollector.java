/*
 * Coroutine body for an IncomingCallFragment that reads the current IncomingCallUiState from a
 * Compose State and acts on it once. Calling navigates onward, NotCall finishes the activity, and
 * any other state does nothing. invoke builds a fresh copy holding the same fragment and State and
 * runs it at once. invokeSuspend never suspends.
 */
package app.call;

import androidx.compose.runtime.State;

import androidx.navigation.ActionOnlyNavDirections;
import jp.co.brimeren.call.view.IncomingCallFragment;
import jp.co.brimeren.call.view.IncomingCallUiState;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import nav.FragmentNavigation;
import navigation.Navigator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IncomingCallStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IncomingCallFragment this$0;
    public final State $stateFlow;

    public IncomingCallStateCollector(IncomingCallFragment incomingCallFragment, State stateFlow, Continuation continuation) {
        super(2, continuation);
        this.this$0 = incomingCallFragment;
        this.$stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        IncomingCallStateCollector collector = (IncomingCallStateCollector) create(coroutineScope, (Continuation) continuation);
        Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State stateFlow = this.$stateFlow;
        return new IncomingCallStateCollector(this.this$0, stateFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Only the value present when this runs is handled. A later change is not seen by this
        // run.
        IncomingCallUiState value = (IncomingCallUiState) this.$stateFlow.getValue();
        boolean isCalling = value instanceof CallingState;
        IncomingCallFragment fragment = this.this$0;
        if (isCalling) {
            // An action-only direction carries only the fixed action id, so no arguments travel to
            // the next destination.
            FragmentNavigation.navigate(fragment, new ActionOnlyNavDirections(2131231183));
        } else if (value instanceof NotCallState) {
            Navigator navigator = fragment.navigator;
            // Reading navigator before it is set throws UninitializedPropertyAccessException, so
            // NotCall must not arrive before the fragment has its navigator.
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            navigator.activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
