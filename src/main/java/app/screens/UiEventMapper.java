package app.screens;

import app.call.effect.CallSideEffect;
import app.call.event.CallEventHandler;
import app.call.event.Connecting;
import app.call.event.Disconnected;
import app.call.event.Ended;
import app.call.event.Failed;
import app.call.event.Idle;
import app.call.event.IncomingCalled;
import app.call.event.LogAccepted;
import app.call.event.LogCanceled;
import app.call.event.LogConnected;
import app.call.event.LogDisconnected;
import app.call.event.LogFailed;
import app.call.event.LogIncomingCalled;
import app.call.event.LogReconnecting;
import app.call.event.LogRejected;
import app.call.event.MissedCall;
import app.call.event.OnAccepted;
import app.call.event.OnConnected;
import app.call.event.OnDisconnected;
import app.call.event.OnFailed;
import app.call.event.OnIncomingCallCanceled;
import app.call.event.OnIncomingCalled;
import app.call.event.OnReconnecting;
import app.call.event.OnRejected;
import app.call.event.Ringing;

import java.util.Map;

import jp.co.brimeren.auth.entity.AuthenticationCode;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiEvent;
import jp.co.brimeren.auth.view.PhoneNumberInputUiEvent;
import jp.co.brimeren.call.view.CallingUiEvent;
import jp.co.brimeren.call.view.CallingUiState;
import jp.co.brimeren.call.view.IncomingCallUiEvent;
import jp.co.brimeren.tap.view.BootUiEvent;
import jp.co.brimeren.tutorial.view.TutorialUiEvent;

import kotlin.NoWhenBranchMatchedException;

import app.main.NavigateTarget;
import app.permission.PermissionResult;
import app.service.ServiceEvent;
import v0.Q_2;

/**
 * Each instance does the one job picked by kind, so one class serves many single-argument
 * callbacks. Every kind from 0 to 18 has a branch; any other value falls through to the boot
 * action mapping.
 */
public final
class UiEventMapper implements kotlin.jvm.functions.Function1
{
	public final int kind;

	public UiEventMapper(int kind) {
		this.kind = kind;
	}

	/**
	 * The cast in each branch must match what that kind is handed; a wrong argument type throws
	 * ClassCastException rather than returning a value.
	 */
	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0:
				return TutorialUiEvent.emptyOnClickService((ServiceEvent) obj);
			case 1:
				return TutorialUiEvent.emptyOnResultPermission((PermissionResult) obj);
			case 2:
				return AuthenticationCodeInputUiEvent.emptyTextChangeLambda((String) obj);
			case 3:
				return AuthenticationCodeInputUiEvent.emptyClickSubmitLambda((AuthenticationCode) obj);
			case 4:
				return PhoneNumberInputUiEvent.defaultTextChange((String) obj);
			case 5:
				p5.e_2 graph = (p5.e_2) obj;
				V6.k_2.f(graph, "$this$create");
				// Idle is set as the starting state before any state entries are added.
				graph.a = Idle.INSTANCE;
				H6.o_2 unit = H6.o_2.a;
				p5.f_2 state = new p5.f_2(Idle.class);
				Map map = graph.b;
				p5.d_2 idleBuilder = new p5.d_2();
				// Idle and MissedCall each take only OnIncomingCalled; other events have no
				// handler registered for them here.
				CallEventHandler callEventHandler = new CallEventHandler(idleBuilder, 10);
				idleBuilder.a(new p5.f_2(OnIncomingCalled.class), callEventHandler);
				map.put(state, idleBuilder.a);
				p5.f_2 state2 = new p5.f_2(MissedCall.class);
				p5.d_2 missedCallBuilder = new p5.d_2();
				CallEventHandler missedCallHandler = new CallEventHandler(missedCallBuilder, 0);
				missedCallBuilder.a(new p5.f_2(OnIncomingCalled.class), missedCallHandler);
				map.put(state2, missedCallBuilder.a);

				// IncomingCalled, Ringing and Ended are filled in by kinds 6, 7 and 8 of this
				// class, so their event handlers live further down in this switch.
				UiEventMapper incomingCalledSpec = new UiEventMapper(6);
				graph.a(new p5.f_2(IncomingCalled.class), incomingCalledSpec);
				p5.f_2 state4 = new p5.f_2(Connecting.class);
				p5.d_2 connectingBuilder = new p5.d_2();
				CallEventHandler connectingConnectedHandler = new CallEventHandler(connectingBuilder, 1);
				connectingBuilder.a(new p5.f_2(OnConnected.class), connectingConnectedHandler);
				// Connecting answers both OnConnected and OnFailed; each gets its own handler
				// number.
				CallEventHandler callEventHandler3 = new CallEventHandler(connectingBuilder, 2);
				connectingBuilder.a(new p5.f_2(OnFailed.class), callEventHandler3);
				map.put(state4, connectingBuilder.a);

				UiEventMapper ringingSpec = new UiEventMapper(7);
				graph.a(new p5.f_2(Ringing.class), ringingSpec);
				UiEventMapper endedSpec = new UiEventMapper(8);
				graph.a(new p5.f_2(Ended.class), endedSpec);
				p5.f_2 state6 = new p5.f_2(Disconnected.class);
				p5.d_2 disconnectedBuilder = new p5.d_2();
				CallEventHandler disconnectedHandler = new CallEventHandler(disconnectedBuilder, 3);
				disconnectedBuilder.a(new p5.f_2(OnIncomingCalled.class), disconnectedHandler);
				map.put(state6, disconnectedBuilder.a);
				p5.f_2 state7 = new p5.f_2(Failed.class);
				p5.d_2 failedBuilder = new p5.d_2();
				CallEventHandler failedHandler = new CallEventHandler(failedBuilder, 14);
				failedBuilder.a(new p5.f_2(OnIncomingCalled.class), failedHandler);
				map.put(state7, failedBuilder.a);

				// Kind 9 is appended to graph.c so that transitions reach the logging branch
				// below.
				UiEventMapper transitionLogger = new UiEventMapper(9);
				graph.c.add(transitionLogger);
				return unit;
			case 6:
				// Handlers for leaving an incoming call: accept, reject, or the caller cancelling.
				p5.d_2 incomingCalledBuilder = (p5.d_2) obj;
				V6.k_2.f(incomingCalledBuilder, "$this$state");
				CallEventHandler acceptedHandler = new CallEventHandler(incomingCalledBuilder, 4);
				incomingCalledBuilder.a(new p5.f_2(OnAccepted.class), acceptedHandler);
				CallEventHandler rejectedHandler = new CallEventHandler(incomingCalledBuilder, 5);
				incomingCalledBuilder.a(new p5.f_2(OnRejected.class), rejectedHandler);
				CallEventHandler canceledHandler = new CallEventHandler(incomingCalledBuilder, 6);
				incomingCalledBuilder.a(new p5.f_2(OnIncomingCallCanceled.class), canceledHandler);
				return H6.o_2.a;
			case 7:
				// A ringing call can reconnect, disconnect or fail.
				p5.d_2 ringingBuilder = (p5.d_2) obj;
				V6.k_2.f(ringingBuilder, "$this$state");
				CallEventHandler ringingReconnectingHandler = new CallEventHandler(ringingBuilder, 7);
				ringingBuilder.a(new p5.f_2(OnReconnecting.class), ringingReconnectingHandler);
				CallEventHandler ringingDisconnectedHandler = new CallEventHandler(ringingBuilder, 8);
				ringingBuilder.a(new p5.f_2(OnDisconnected.class), ringingDisconnectedHandler);
				CallEventHandler ringingFailedHandler = new CallEventHandler(ringingBuilder, 9);
				ringingBuilder.a(new p5.f_2(OnFailed.class), ringingFailedHandler);
				return H6.o_2.a;
			case 8:
				// Ended still accepts OnConnected, OnDisconnected and OnFailed.
				p5.d_2 endedBuilder = (p5.d_2) obj;
				V6.k_2.f(endedBuilder, "$this$state");
				CallEventHandler endedConnectedHandler = new CallEventHandler(endedBuilder, 11);
				endedBuilder.a(new p5.f_2(OnConnected.class), endedConnectedHandler);
				CallEventHandler endedDisconnectedHandler = new CallEventHandler(endedBuilder, 12);
				endedBuilder.a(new p5.f_2(OnDisconnected.class), endedDisconnectedHandler);
				CallEventHandler endedFailedHandler = new CallEventHandler(endedBuilder, 13);
				endedBuilder.a(new p5.f_2(OnFailed.class), endedFailedHandler);
				return H6.o_2.a;
			case 9:
				p5.i transition = (p5.i) obj;
				V6.k_2.f(transition, "it");
				// Transitions that are not p5.h_2 are ignored without logging.
				p5.h_2 validTransition = transition instanceof p5.h_2 ? (p5.h_2)transition : null;
				if (validTransition != null) {
					// Each known side effect writes one fixed log line. Any other side effect
					// throws NoWhenBranchMatchedException, so a new CallSideEffect needs its own
					// branch here.
					CallSideEffect sideEffect = validTransition.d;
					if (sideEffect.equals(LogIncomingCalled.INSTANCE)) {
						I7.c_2.a.c("incoming called");
					} else if (sideEffect.equals(LogAccepted.INSTANCE)) {
						I7.c_2.a.c("call accepted");
					} else if (sideEffect.equals(LogRejected.INSTANCE)) {
						I7.c_2.a.c("call rejected");
					} else if (sideEffect.equals(LogCanceled.INSTANCE)) {
						I7.c_2.a.c("call canceled");
					} else if (sideEffect.equals(LogConnected.INSTANCE)) {
						I7.c_2.a.c("call connected");
					} else if (sideEffect.equals(LogReconnecting.INSTANCE)) {
						I7.c_2.a.c("call reconnecting");
					} else if (sideEffect.equals(LogDisconnected.INSTANCE)) {
						I7.c_2.a.c("call disconnected");
					} else {
						if (!sideEffect.equals(LogFailed.INSTANCE)) {
							throw new NoWhenBranchMatchedException();
						}
						I7.c_2.a.c("call failed");
					}
				}
				return H6.o_2.a;
			case 10:
				// The value is cast and then ignored; the result is always the unit value.
				Q_2 value = (Q_2) obj;
				return H6.o_2.a;
			case 11:
				return (O2.h_2) obj;
			case 12:
				return CallingUiEvent.defaultOnSpeakerModeChange((Boolean) obj);
			case 13:
				return CallingUiEvent.defaultOnMuteChange((Boolean) obj);
			case 14:
				return CallingUiEvent.defaultOnStateChange((CallingUiState) obj);
			case 15:
				return IncomingCallUiEvent.defaultResultPermission((PermissionResult) obj);
			case 16:
				// Kinds 16 and 17 only pass the throwable to V6.k_2.f and then return the unit
				// value.
				V6.k_2.f((Throwable) obj, "it");
				return H6.o_2.a;
			case 17:
				V6.k_2.f((Throwable) obj, "it");
				return H6.o_2.a;
			case 18:
				L6.g_2 element = (L6.g_2) obj;
				// Returns null when the element is not an f7.r_2.
				return element instanceof f7.r_2 ? (f7.r_2) element : null;
		}
		// Reached only for kinds outside 0 to 18; obj must then be a BootAction.
		return BootUiEvent.unitActionWithArg((NavigateTarget) obj);
	}
}
