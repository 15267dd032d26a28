/*
 * Maps a CallState together with the accept-request flag to the incoming-call screen state.
 * CallViewModel builds one instance with a null continuation and passes it to i7.w_2 together with
 * the call state and isRequesting. Each invoke copies it with the new pair of values and runs
 * invokeSuspend at once, which never suspends. The mapping is as follows. Connected gives Calling
 * and Accepted gives Connecting. IncomingCalled gives PermissionNeeded when requesting is true,
 * otherwise IncomingCalled. Failed gives ConnectFailed with its error, and anything else gives
 * NotCall.
 */
package app.call;

import android.os.Build;

import app.call.event.Accepted;
import app.call.event.Connected;
import app.call.event.Failed;
import app.call.event.CallState;
import app.call.event.IncomingCalled;

import i7.V_2;

import java.util.ArrayList;

import jp.co.brimeren.call.entity.CallException;
import jp.co.brimeren.call.view.IncomingCallUiState;

import app.permission.Permission;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CallStateMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean requesting;
    public final CallViewModel owner;
    public CallState state;

    public CallStateMapper(CallViewModel callViewModel, Continuation continuation) {
        super(3, continuation);
        this.owner = callViewModel;
    }

    @Override
    public final Object invoke(Object state, Object requesting, Object continuation) {
        CallState callState = (CallState) state;
        boolean booleanValue = (Boolean) requesting;
        Continuation cont = (Continuation) continuation;
        // A fresh copy per call means the shared instance's state and requesting fields are never
        // written, so each call works on its own inputs.
        CallStateMapper mapper = new CallStateMapper(this.owner, cont);
        mapper.state = callState;
        mapper.requesting = booleanValue;
        return mapper.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CallState state = this.state;
        boolean requesting = this.requesting;
        boolean isIncoming = state instanceof IncomingCalled;
        CallViewModel owner = this.owner;
        // For any state other than IncomingCalled, mapping also passes FALSE to the owner's
        // isRequesting through m, as a side effect.
        if (!isIncoming) {
            V_2 isRequesting = owner.isRequesting;
            isRequesting.m(null, Boolean.FALSE);
        }
        IncomingCallUiState uiState;
        if (state instanceof Connected) {
            uiState = CallingState.INSTANCE;
        } else if (state instanceof Accepted) {
            uiState = ConnectingState.INSTANCE;
        } else if (isIncoming) {
            if (requesting) {
                // The source list holds only MIC, so the API-33 filter below drops nothing and the
                // result is always a one-element list containing MIC.
                Iterable permissions = (Iterable) CollectionsKt.listOf(Permission.MIC);
                ArrayList list = new ArrayList<>();
                for (Object permission : permissions) {
                    // The notification permission only applies from API 33.
                    if ((Permission) permission == Permission.NOTIFICATION && Build.VERSION.SDK_INT < 33) {
                        continue;
                    }
                    list.add(permission);
                }
                uiState = new PermissionNeededState(list);
            } else {
                uiState = IncomingCalledState.INSTANCE;
            }
        } else if (state instanceof Failed) {
            CallException error = ((Failed) state).error;
            uiState = new ConnectFailedState(error);
        } else {
            uiState = NotCallState.INSTANCE;
        }
        return uiState;
    }
}
