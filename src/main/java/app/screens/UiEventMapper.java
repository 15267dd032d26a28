/*
 * Packs many one-argument functions into one class, and the kind fixed at construction picks the
 * body that invoke runs. Most kinds cast the argument, hand it to a static method of a UI event
 * class and return that result. Kind 5 builds the call state machine graph; it creates kinds 6, 7
 * and 8 as the bodies of three states and kind 9 as the transition listener. A kind that no case
 * matches falls through to the boot navigation call at the end.
 */
package app.screens;

import effects.CallSideEffect;
import app.call.event.CallEventHandler;
import app.call.event.Accepted;
import app.call.event.Disconnected;
import app.call.event.Reconnecting;
import app.call.event.Failed;
import app.call.event.Rejected;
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
import app.call.event.Connected;

import com.tinder.StateMachine;

import java.util.LinkedHashMap;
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
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import app.main.NavigateTarget;
import app.permission.PermissionResult;
import app.service.ServiceEvent;
import androidx.compose.ui.layout.Placeable;
import timber.log.Timber;

public final
class UiEventMapper implements Function1
{
	/**
	 * Set once for each instance; 0 to 18 each have a case, and any other value, negative ones
	 * included, takes the path after the switch.
	 */
	public final int kind;

	public UiEventMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {
		// Each case casts obj to the type it expects, so a non-null argument of another type fails
		// with ClassCastException before any work is done.
		switch (kind) {
			case 0:
				// Kinds 0 to 4 pass the argument to tutorial, authentication code and phone number
				// input UI event defaults and return what those produce.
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
				// Kind 5 is the setup body for the call state machine: it makes Rejected the
				// starting state, defines which events each of eight states accepts, and registers
				// a transition listener.
				StateMachine.GraphBuilder graph = (StateMachine.GraphBuilder) obj;
				Intrinsics.checkNotNullParameter(graph, "$this$create");
				graph.initialState(Rejected.INSTANCE);
				Object unit = kotlin.Unit.INSTANCE;
				StateMachine.Matcher state = StateMachine.Matcher.Companion.any(Rejected.class);
				// Five states are first built on detached builders and kept in this map keyed by
				// their matcher; LinkedHashMap keeps insertion order, so they reach the graph as
				// Rejected, MissedCall, Accepted, Disconnected, Failed.
				Map map = new LinkedHashMap();
				StateMachine.GraphBuilder.StateDefinitionBuilder idleBuilder = graph.new StateDefinitionBuilder();
				// The second argument picks the handler body, here 10 for OnIncomingCalled while
				// in Rejected; across this graph each number from 0 to 14 is used exactly once.
				CallEventHandler callEventHandler = new CallEventHandler(idleBuilder, 10);
				idleBuilder.on(StateMachine.Matcher.Companion.any(OnIncomingCalled.class), callEventHandler);
				// Only the built definition is kept; the loop below registers it with the graph
				// later.
				map.put(state, idleBuilder.build());
				StateMachine.Matcher state2 = StateMachine.Matcher.Companion.any(MissedCall.class);
				StateMachine.GraphBuilder.StateDefinitionBuilder missedCallBuilder = graph.new StateDefinitionBuilder();
				CallEventHandler missedCallHandler = new CallEventHandler(missedCallBuilder, 0);
				missedCallBuilder.on(StateMachine.Matcher.Companion.any(OnIncomingCalled.class), missedCallHandler);
				map.put(state2, missedCallBuilder.build());

				// IncomingCalled, Connected and Reconnecting are registered directly, with kinds
				// 6, 7 and 8 as their definition bodies, so they reach the graph before any state
				// held in the map.
				UiEventMapper incomingCalledSpec = new UiEventMapper(6);
				graph.state(StateMachine.Matcher.Companion.any(IncomingCalled.class), incomingCalledSpec);
				StateMachine.Matcher state4 = StateMachine.Matcher.Companion.any(Accepted.class);
				StateMachine.GraphBuilder.StateDefinitionBuilder connectingBuilder = graph.new StateDefinitionBuilder();
				// In Accepted, OnConnected goes to handler 1 and OnFailed to handler 2.
				CallEventHandler connectingConnectedHandler = new CallEventHandler(connectingBuilder, 1);
				connectingBuilder.on(StateMachine.Matcher.Companion.any(OnConnected.class), connectingConnectedHandler);
				CallEventHandler callEventHandler3 = new CallEventHandler(connectingBuilder, 2);
				connectingBuilder.on(StateMachine.Matcher.Companion.any(OnFailed.class), callEventHandler3);
				map.put(state4, connectingBuilder.build());

				UiEventMapper ringingSpec = new UiEventMapper(7);
				graph.state(StateMachine.Matcher.Companion.any(Connected.class), ringingSpec);
				UiEventMapper endedSpec = new UiEventMapper(8);
				graph.state(StateMachine.Matcher.Companion.any(Reconnecting.class), endedSpec);
				StateMachine.Matcher state6 = StateMachine.Matcher.Companion.any(Disconnected.class);
				StateMachine.GraphBuilder.StateDefinitionBuilder disconnectedBuilder = graph.new StateDefinitionBuilder();
				CallEventHandler disconnectedHandler = new CallEventHandler(disconnectedBuilder, 3);
				disconnectedBuilder.on(StateMachine.Matcher.Companion.any(OnIncomingCalled.class), disconnectedHandler);
				map.put(state6, disconnectedBuilder.build());
				StateMachine.Matcher state7 = StateMachine.Matcher.Companion.any(Failed.class);
				StateMachine.GraphBuilder.StateDefinitionBuilder failedBuilder = graph.new StateDefinitionBuilder();
				CallEventHandler failedHandler = new CallEventHandler(failedBuilder, 14);
				failedBuilder.on(StateMachine.Matcher.Companion.any(OnIncomingCalled.class), failedHandler);
				map.put(state7, failedBuilder.build());
				// The collected states go to the graph, each through a builder of its own.
				for (Object entry : map.entrySet()) {
					StateMachine.Graph.State built = (StateMachine.Graph.State) ((Map.Entry) entry).getValue();
					// The lambda replays each stored transition onto the fresh builder that
					// graph.state supplies, with matcher and handler unchanged, and returns unit
					// as the Kotlin function type needs.
					graph.state((StateMachine.Matcher) ((Map.Entry) entry).getKey(), builder -> {
						for (Object transition : built.getTransitions().entrySet()) {
							((StateMachine.GraphBuilder.StateDefinitionBuilder) builder).on((StateMachine.Matcher) ((Map.Entry) transition).getKey(), (Function2) ((Map.Entry) transition).getValue());
						}
						return kotlin.Unit.INSTANCE;
					});
				}

				// Kind 9 runs for each transition the machine reports and only writes debug logs.
				UiEventMapper transitionLogger = new UiEventMapper(9);
				graph.onTransition(transitionLogger);
				return unit;
			// Kind 6 defines IncomingCalled: OnAccepted, OnRejected and OnIncomingCallCanceled go
			// to handlers 4, 5 and 6.
			case 6:
				StateMachine.GraphBuilder.StateDefinitionBuilder incomingCalledBuilder = (StateMachine.GraphBuilder.StateDefinitionBuilder) obj;
				// Each kind that receives a builder throws on a null receiver, labelled with the
				// receiver name.
				Intrinsics.checkNotNullParameter(incomingCalledBuilder, "$this$state");
				CallEventHandler acceptedHandler = new CallEventHandler(incomingCalledBuilder, 4);
				incomingCalledBuilder.on(StateMachine.Matcher.Companion.any(OnAccepted.class), acceptedHandler);
				CallEventHandler rejectedHandler = new CallEventHandler(incomingCalledBuilder, 5);
				incomingCalledBuilder.on(StateMachine.Matcher.Companion.any(OnRejected.class), rejectedHandler);
				CallEventHandler canceledHandler = new CallEventHandler(incomingCalledBuilder, 6);
				incomingCalledBuilder.on(StateMachine.Matcher.Companion.any(OnIncomingCallCanceled.class), canceledHandler);
				return kotlin.Unit.INSTANCE;
			// Kind 7 defines Connected: OnReconnecting, OnDisconnected and OnFailed go to handlers
			// 7, 8 and 9.
			case 7:
				StateMachine.GraphBuilder.StateDefinitionBuilder ringingBuilder = (StateMachine.GraphBuilder.StateDefinitionBuilder) obj;
				Intrinsics.checkNotNullParameter(ringingBuilder, "$this$state");
				CallEventHandler ringingReconnectingHandler = new CallEventHandler(ringingBuilder, 7);
				ringingBuilder.on(StateMachine.Matcher.Companion.any(OnReconnecting.class), ringingReconnectingHandler);
				CallEventHandler ringingDisconnectedHandler = new CallEventHandler(ringingBuilder, 8);
				ringingBuilder.on(StateMachine.Matcher.Companion.any(OnDisconnected.class), ringingDisconnectedHandler);
				CallEventHandler ringingFailedHandler = new CallEventHandler(ringingBuilder, 9);
				ringingBuilder.on(StateMachine.Matcher.Companion.any(OnFailed.class), ringingFailedHandler);
				return kotlin.Unit.INSTANCE;
			// Kind 8 defines Reconnecting: OnConnected, OnDisconnected and OnFailed go to handlers
			// 11, 12 and 13.
			case 8:
				StateMachine.GraphBuilder.StateDefinitionBuilder endedBuilder = (StateMachine.GraphBuilder.StateDefinitionBuilder) obj;
				Intrinsics.checkNotNullParameter(endedBuilder, "$this$state");
				CallEventHandler endedConnectedHandler = new CallEventHandler(endedBuilder, 11);
				endedBuilder.on(StateMachine.Matcher.Companion.any(OnConnected.class), endedConnectedHandler);
				CallEventHandler endedDisconnectedHandler = new CallEventHandler(endedBuilder, 12);
				endedBuilder.on(StateMachine.Matcher.Companion.any(OnDisconnected.class), endedDisconnectedHandler);
				CallEventHandler endedFailedHandler = new CallEventHandler(endedBuilder, 13);
				endedBuilder.on(StateMachine.Matcher.Companion.any(OnFailed.class), endedFailedHandler);
				return kotlin.Unit.INSTANCE;
			case 9:
				StateMachine.Transition transition = (StateMachine.Transition) obj;
				Intrinsics.checkNotNullParameter(transition, "it");
				// Any transition that is not Valid is skipped without logging.
				StateMachine.Transition.Valid validTransition = transition instanceof StateMachine.Transition.Valid ? (StateMachine.Transition.Valid)transition : null;
				if (validTransition != null) {
					// Each of the eight log side effects maps to one debug message, matched by
					// equals against its singleton instance.
					CallSideEffect sideEffect = (CallSideEffect) validTransition.getSideEffect();
					if (sideEffect.equals(LogIncomingCalled.INSTANCE)) {
						Timber.Forest.d("incoming called");
					} else if (sideEffect.equals(LogAccepted.INSTANCE)) {
						Timber.Forest.d("call accepted");
					} else if (sideEffect.equals(LogRejected.INSTANCE)) {
						Timber.Forest.d("call rejected");
					} else if (sideEffect.equals(LogCanceled.INSTANCE)) {
						Timber.Forest.d("call canceled");
					} else if (sideEffect.equals(LogConnected.INSTANCE)) {
						Timber.Forest.d("call connected");
					} else if (sideEffect.equals(LogReconnecting.INSTANCE)) {
						Timber.Forest.d("call reconnecting");
					} else if (sideEffect.equals(LogDisconnected.INSTANCE)) {
						Timber.Forest.d("call disconnected");
					} else {
						// For a Valid transition, a side effect other than the eight log values
						// throws NoWhenBranchMatchedException, so every side effect a handler
						// emits has to be one of them.
						if (!sideEffect.equals(LogFailed.INSTANCE)) {
							throw new NoWhenBranchMatchedException();
						}
						Timber.Forest.d("call failed");
					}
				}
				return kotlin.Unit.INSTANCE;
			case 10:
				// Kind 10 takes a placement scope and returns unit without placing anything.
				Placeable.PlacementScope value = (Placeable.PlacementScope) obj;
				return kotlin.Unit.INSTANCE;
			case 11:
				// Kind 11 returns its argument unchanged.
				return obj;
			case 12:
				// Kinds 12 to 15 pass the argument to calling and incoming call UI event defaults.
				return CallingUiEvent.defaultOnSpeakerModeChange((Boolean) obj);
			case 13:
				return CallingUiEvent.defaultOnMuteChange((Boolean) obj);
			case 14:
				return CallingUiEvent.defaultOnStateChange((CallingUiState) obj);
			case 15:
				return IncomingCallUiEvent.defaultResultPermission((PermissionResult) obj);
			case 16:
				// Kinds 16 and 17 only pass the throwable to Intrinsics.checkNotNullParameter and then return the unit
				// value.
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return kotlin.Unit.INSTANCE;
			case 17:
				Intrinsics.checkNotNullParameter((Throwable) obj, "it");
				return kotlin.Unit.INSTANCE;
			case 18:
				CoroutineContext.Element element = (CoroutineContext.Element) obj;
				// Kind 18 filters a coroutine context element: a CoroutineDispatcher comes back as
				// itself and any other element as null.
				return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
		}
		// Reached only for a kind outside 0 to 18; the argument must then be a NavigateTarget.
		return BootUiEvent.unitActionWithArg((NavigateTarget) obj);
	}
}
