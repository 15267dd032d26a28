/*
 * Holds the state of a single voice call and exposes it as state flows. A state machine built from
 * a configurer graph and wrapped in a StateHolder tracks the call lifecycle; CallEventListener
 * dispatches events to it and copies the result into callStateFlow. Separate flows carry error,
 * elapsed duration, quality warnings, connecting, muted and the incoming caller, and the Timer in
 * pollTimer feeds durationFlow through CallTimerTask. toCallException and resetState are shared
 * helpers that the listener calls on failure and disconnect.
 */
package app.voice;

import com.tinder.StateMachine;

import state.StateHolder;

import kotlin.collections.SetsKt;

import android.content.Context;

import app.screens.UiEventMapper;

import com.twilio.voice.Call;
import com.twilio.voice.CallInvite;
import com.twilio.voice.Voice;

import flow.FlowBuilders;
import flow.StateFlowImpl;

import java.util.Set;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import jp.co.brimeren.call.entity.CallException;

import settings.AppSettings;

import app.messaging.AppServiceAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceCallManager {
   /**
    * One second, both the timer period and the amount CallTimerTask adds per run.
    */
   public static final long POLL_INTERVAL_MILLIS;
   public CallInvite callInvite;
   /**
    * Set on connect and reconnect, cleared on disconnect by CallEventListener.
    */
   public Call activeCall;
   public final StateMachine stateMachine;
   public final StateHolder callState;
   public final StateFlowImpl<Object> callStateFlow;
   public final StateFlowImpl callStateView;
   public final AppSettings config;
   public final StateFlowImpl connectingFlow;
   public final Context context;
   public final StateFlowImpl durationFlow;
   public final StateFlowImpl durationView;
   public final StateFlowImpl errorFlow;
   public final StateFlowImpl errorView;
   public final StateFlowImpl qualityFlow;
   public final StateFlowImpl qualityView;
   /**
    * Set by onConnected, then cancelled and cleared by onDisconnected.
    */
   public Timer pollTimer;
   public final StateFlowImpl<Boolean> mutedFlow;
   public final StateFlowImpl<Object> incomingCaller;
   public final StateFlowImpl mutedView;
   public final AppServiceAdapter settings;

   static {
      POLL_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1L);
   }

   public VoiceCallManager(Context context, AppSettings config, AppServiceAdapter settings) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.config = config;
      this.settings = settings;
      // The initial state comes from the graph filled in by UiEventMapper(5). Its initial state
      // must be set, or construction throws IllegalArgumentException.
      UiEventMapper configurer = new UiEventMapper(5);
         // The configurer is passed through Object to reach the Function1 type that create
         // expects.
         this.stateMachine = StateMachine.Companion.create((kotlin.jvm.functions.Function1) (Object) configurer);
         this.callState = new StateHolder(this.stateMachine);
         // callStateFlow starts at the machine's initial state, so collectors see a value before
         // any call event.
         this.callStateFlow = FlowBuilders.mutableStateFlow(this.callState.state());
         this.errorFlow = FlowBuilders.mutableStateFlow(null);
         Long zero = 0L;
         this.durationFlow = FlowBuilders.mutableStateFlow(zero);
         Set noWarnings = (Set)SetsKt.emptySet();
         this.qualityFlow = FlowBuilders.mutableStateFlow(noWarnings);
         Boolean notActive = Boolean.FALSE;
         this.connectingFlow = FlowBuilders.mutableStateFlow(notActive);
         this.mutedFlow = FlowBuilders.mutableStateFlow(notActive);
         this.incomingCaller = FlowBuilders.mutableStateFlow(null);
         // Each view references the same flow object as its source, not a copy; connectingFlow and
         // incomingCaller have no view.
         this.callStateView = this.callStateFlow;
         this.errorView = this.errorFlow;
         this.durationView = this.durationFlow;
         this.qualityView = this.qualityFlow;
         this.mutedView = this.mutedFlow;
         // Sets the Voice SDK edge to "tokyo" as a static, global setting, each time a manager is
         // built.
         Voice.setEdge("tokyo");
   }

   /**
    * Converts an SDK CallException to the app's CallException: the six listed codes become
    * NetworkError, and any other code becomes SystemError. Both carry the code, the message or
    * "unknown" when it is null, and the explanation, which must be non-null or
    * checkNotNullExpressionValue throws.
    */
   public static final CallException toCallException(VoiceCallManager manager, com.twilio.voice.CallException exception) {
      int errorCode = exception.getErrorCode();
      CallException converted;
      // these error codes are reported as network errors
      if (errorCode != 31005 && errorCode != 31009 && errorCode != 31530 && errorCode != 53001 && errorCode != 53405 && errorCode != 53407) {
         errorCode = exception.getErrorCode();
         String message = exception.getMessage();
         String reportedMessage = message;
         if (message == null) {
            reportedMessage = "unknown";
         }

         String explanation = exception.getExplanation();
         Intrinsics.checkNotNullExpressionValue(explanation, "getExplanation(...)");
         converted = new CallException.SystemError(errorCode, reportedMessage, explanation);
      } else {
         errorCode = exception.getErrorCode();
         String message = exception.getMessage();
         String reportedMessage = message;
         if (message == null) {
            reportedMessage = "unknown";
         }

         String explanation = exception.getExplanation();
         Intrinsics.checkNotNullExpressionValue(explanation, "getExplanation(...)");
         converted = new CallException.NetworkError(errorCode, reportedMessage, explanation);
      }

      return converted;
   }

   /**
    * Returns error, connecting, muted and quality to their initial values. Call state,
    * duration and the timer are left as they are.
    */
   public static final void resetState(VoiceCallManager manager) {
      // Called by CallEventListener on connect failure and on disconnect, in the latter after the
      // timer is cancelled and the duration zeroed.
      manager.errorFlow.setValue(null);
      Boolean notActive = Boolean.FALSE;
      StateFlowImpl connecting = manager.connectingFlow;
      connecting.updateState(null, notActive);
      StateFlowImpl muted = manager.mutedFlow;
      muted.updateState(null, notActive);
      Set noWarnings = (Set)SetsKt.emptySet();
      StateFlowImpl quality = manager.qualityFlow;
      quality.updateState(null, noWarnings);
   }
}
