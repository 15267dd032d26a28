/*
 * Transition callbacks for a call-state machine built with the Tinder StateMachine library. Each
 * instance is bound to one state definition builder and to a kind number that picks the
 * state-and-event pair it handles. When invoked with the current state and the incoming event, it
 * checks that both are non-null. It then asks the builder for a transition to the next state,
 * paired with a logging side effect. New states take their data from the event, such as call info,
 * a call id or an error.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import com.tinder.StateMachine;

public final class CallEventHandler implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 13 map to specific pairs, and any other value
     * falls to the Failed branch.
     */
    public final int kind;
    /**
     * Builder whose transitionTo produces the transition result that invoke hands back to the
     * state machine.
     */
    public final StateMachine.GraphBuilder.StateDefinitionBuilder transitions;

    public CallEventHandler(StateMachine.GraphBuilder.StateDefinitionBuilder transitionBuilder, int i) {
        this.kind = i;
        this.transitions = transitionBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0: a new incoming call after a missed call starts ringing again, using the new
            // call's info.
            case 0:
                MissedCall missedCall = (MissedCall) obj;
                OnIncomingCalled onIncomingCalled = (OnIncomingCalled) obj2;
                // The "$this$on" label names the state as the receiver of the on handler, so a
                // null state is reported under that name.
                Intrinsics.checkNotNullParameter(missedCall, "$this$on");
                Intrinsics.checkNotNullParameter(onIncomingCalled, "it");
                return this.transitions.transitionTo(missedCall, new IncomingCalled(onIncomingCalled.info), LogIncomingCalled.INSTANCE);
            // Kind 1: an accepted call becomes Connected once the connection is up.
            case 1:
                Accepted accepted = (Accepted) obj;
                OnConnected onConnected = (OnConnected) obj2;
                Intrinsics.checkNotNullParameter(accepted, "$this$on");
                Intrinsics.checkNotNullParameter(onConnected, "it");
                return this.transitions.transitionTo(accepted, Connected.INSTANCE, LogConnected.INSTANCE);
            // Kind 2: a failure after acceptance moves to Failed, carrying the event's error.
            case 2:
                Accepted accepted2 = (Accepted) obj;
                OnFailed onFailed = (OnFailed) obj2;
                Intrinsics.checkNotNullParameter(accepted2, "$this$on");
                Intrinsics.checkNotNullParameter(onFailed, "it");
                return this.transitions.transitionTo(accepted2, new Failed(onFailed.error), LogFailed.INSTANCE);
            // Kind 3: a disconnected call can take a fresh incoming call.
            case 3:
                Disconnected disconnected = (Disconnected) obj;
                OnIncomingCalled onIncomingCalled2 = (OnIncomingCalled) obj2;
                Intrinsics.checkNotNullParameter(disconnected, "$this$on");
                Intrinsics.checkNotNullParameter(onIncomingCalled2, "it");
                return this.transitions.transitionTo(disconnected, new IncomingCalled(onIncomingCalled2.info), LogIncomingCalled.INSTANCE);
            // Kind 4: answering a ringing call moves to the shared Accepted state.
            case 4:
                IncomingCalled incomingCalled = (IncomingCalled) obj;
                OnAccepted onAccepted = (OnAccepted) obj2;
                Intrinsics.checkNotNullParameter(incomingCalled, "$this$on");
                Intrinsics.checkNotNullParameter(onAccepted, "it");
                return this.transitions.transitionTo(incomingCalled, Accepted.INSTANCE, LogAccepted.INSTANCE);
            // Kind 5: rejecting a ringing call moves to Rejected.
            case 5:
                IncomingCalled incomingCalled2 = (IncomingCalled) obj;
                OnRejected onRejected = (OnRejected) obj2;
                Intrinsics.checkNotNullParameter(incomingCalled2, "$this$on");
                Intrinsics.checkNotNullParameter(onRejected, "it");
                return this.transitions.transitionTo(incomingCalled2, Rejected.INSTANCE, LogRejected.INSTANCE);
            // Kind 6: a canceled ringing call becomes a MissedCall holding the cancel event's info
            // and is logged as canceled.
            case 6:
                IncomingCalled incomingCalled3 = (IncomingCalled) obj;
                OnIncomingCallCanceled onIncomingCallCanceled = (OnIncomingCallCanceled) obj2;
                Intrinsics.checkNotNullParameter(incomingCalled3, "$this$on");
                Intrinsics.checkNotNullParameter(onIncomingCallCanceled, "it");
                return this.transitions.transitionTo(incomingCalled3, new MissedCall(onIncomingCallCanceled.info), LogCanceled.INSTANCE);
            // Kind 7: a connected call starts reconnecting.
            case 7:
                Connected connected = (Connected) obj;
                OnReconnecting onReconnecting = (OnReconnecting) obj2;
                Intrinsics.checkNotNullParameter(connected, "$this$on");
                Intrinsics.checkNotNullParameter(onReconnecting, "it");
                return this.transitions.transitionTo(connected, Reconnecting.INSTANCE, LogReconnecting.INSTANCE);
            // Kind 8: a connected call ends, and the event's callId is kept in Disconnected.
            case 8:
                Connected connected2 = (Connected) obj;
                OnDisconnected onDisconnected = (OnDisconnected) obj2;
                Intrinsics.checkNotNullParameter(connected2, "$this$on");
                Intrinsics.checkNotNullParameter(onDisconnected, "it");
                return this.transitions.transitionTo(connected2, new Disconnected(onDisconnected.callId), LogDisconnected.INSTANCE);
            // Kind 9: a connected call fails with the event's error.
            case 9:
                Connected connected3 = (Connected) obj;
                OnFailed onFailed2 = (OnFailed) obj2;
                Intrinsics.checkNotNullParameter(connected3, "$this$on");
                Intrinsics.checkNotNullParameter(onFailed2, "it");
                return this.transitions.transitionTo(connected3, new Failed(onFailed2.error), LogFailed.INSTANCE);
            // Kind 10: after a rejection, a new incoming call rings again.
            case 10:
                Rejected rejected = (Rejected) obj;
                OnIncomingCalled onIncomingCalled3 = (OnIncomingCalled) obj2;
                Intrinsics.checkNotNullParameter(rejected, "$this$on");
                Intrinsics.checkNotNullParameter(onIncomingCalled3, "it");
                return this.transitions.transitionTo(rejected, new IncomingCalled(onIncomingCalled3.info), LogIncomingCalled.INSTANCE);
            // Kind 11: reconnection succeeded, back to Connected.
            case 11:
                Reconnecting reconnecting = (Reconnecting) obj;
                OnConnected onConnected2 = (OnConnected) obj2;
                Intrinsics.checkNotNullParameter(reconnecting, "$this$on");
                Intrinsics.checkNotNullParameter(onConnected2, "it");
                return this.transitions.transitionTo(reconnecting, Connected.INSTANCE, LogConnected.INSTANCE);
            // Kind 12: the call ended while reconnecting.
            case 12:
                Reconnecting reconnecting2 = (Reconnecting) obj;
                OnDisconnected onDisconnected2 = (OnDisconnected) obj2;
                Intrinsics.checkNotNullParameter(reconnecting2, "$this$on");
                Intrinsics.checkNotNullParameter(onDisconnected2, "it");
                return this.transitions.transitionTo(reconnecting2, new Disconnected(onDisconnected2.callId), LogDisconnected.INSTANCE);
            // Kind 13: reconnection failed with the event's error.
            case 13:
                Reconnecting reconnecting3 = (Reconnecting) obj;
                OnFailed onFailed3 = (OnFailed) obj2;
                Intrinsics.checkNotNullParameter(reconnecting3, "$this$on");
                Intrinsics.checkNotNullParameter(onFailed3, "it");
                return this.transitions.transitionTo(reconnecting3, new Failed(onFailed3.error), LogFailed.INSTANCE);
            // Any kind outside 0 to 13 lands here: a new incoming call after a failure starts
            // ringing.
            default:
                Failed failed = (Failed) obj;
                OnIncomingCalled onIncomingCalled4 = (OnIncomingCalled) obj2;
                Intrinsics.checkNotNullParameter(failed, "$this$on");
                Intrinsics.checkNotNullParameter(onIncomingCalled4, "it");
                return this.transitions.transitionTo(failed, new IncomingCalled(onIncomingCalled4.info), LogIncomingCalled.INSTANCE);
        }
    }
}
