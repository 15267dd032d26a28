/*
 * Receives call events from the Voice SDK and turns them into updates on the owning
 * VoiceCallManager. Each lifecycle callback dispatches an event to the manager's callState holder
 * and then copies the holder's current state into callStateFlow, so the flow only changes when a
 * handler pushes it. Connect and disconnect also drive the duration timer: onConnected starts a
 * Timer running CallTimerTask, and onDisconnected cancels it and zeroes durationFlow. Quality
 * warnings go to analytics only when they are new, while qualityFlow always gets the full current
 * set.
 */
package app.voice;

import kotlin.collections.CollectionsKt;

import state.StateHolder;

import platform.ConnectivityMonitor;

import android.net.ConnectivityManager;

import app.call.event.OnConnected;
import app.call.event.OnDisconnected;
import app.call.event.OnFailed;
import app.call.event.OnReconnecting;
import app.call.event.QualityWarning;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;

import flow.StateFlowImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;

import kotlin.NoWhenBranchMatchedException;

import telemetry.events.CallQualityWarnings;

import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import app.messaging.AppServiceAdapter;

public final class CallEventListener implements Call.Listener {
   public final VoiceCallManager owner;

   public CallEventListener(VoiceCallManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onCallQualityWarningsChanged(Call call, Set currentWarnings, Set previousWarnings) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(currentWarnings, "currentWarnings");
      Intrinsics.checkNotNullParameter(previousWarnings, "previousWarnings");
      // only the warnings that were not present before
      Set newWarnings = CollectionsKt.toMutableSet((Iterable)currentWarnings);
      Iterable previous = (Iterable)previousWarnings;
      Collection previousCollection;
      // removeAll takes a Collection, so a previous set that is only an Iterable is first copied
      // into a list.
      if (previous instanceof Collection) {
         previousCollection = (Collection)previous;
      } else {
         previousCollection = CollectionsKt.toList(previous);
      }

      // Example: previous {WARN_HIGH_RTT} and current {WARN_HIGH_RTT, WARN_HIGH_JITTER} leave
      // newWarnings = {WARN_HIGH_JITTER}, so one analytics event is sent below while qualityFlow
      // later gets both warnings.
      newWarnings.removeAll(previousCollection);
      // Sized to the set; collectionSizeOrDefault falls back to 10 only for non-collections.
      ArrayList warnings = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)newWarnings, 10));
      Iterator iterator = newWarnings.iterator();

      while(iterator.hasNext()) {
         Call.CallQualityWarning warning = (Call.CallQualityWarning)iterator.next();
         QualityWarning mapped;
         // An SDK warning outside these six cases throws NoWhenBranchMatchedException and aborts
         // the whole callback, before any analytics or flow update happens.
         switch (warning) {
            case WARN_HIGH_RTT:
               mapped = QualityWarning.HIGH_RTT;
               break;
            case WARN_HIGH_JITTER:
               mapped = QualityWarning.HIGH_JITTER;
               break;
            case WARN_HIGH_PACKET_LOSS:
               mapped = QualityWarning.HIGH_PACKET_LOSS;
               break;
            case WARN_LOW_MOS:
               mapped = QualityWarning.LOW_MOS;
               break;
            case WARN_CONSTANT_AUDIO_IN_LEVEL:
               mapped = QualityWarning.LOW_INPUT_VOLUME;
               break;
            case WARN_CONSTANT_AUDIO_OUTPUT_LEVEL:
               mapped = QualityWarning.LOW_OUTPUT_VOLUME;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         warnings.add(mapped);
      }

      Iterator warningIterator = warnings.iterator();

      while(warningIterator.hasNext()) {
         QualityWarning warning = (QualityWarning)warningIterator.next();
         // One CallQualityWarnings event per new warning, tagged with the call SID ("unknown" when
         // the SDK has none) and the connection type of the currently active network.
         AppServiceAdapter analytics = this.owner.settings;
         String callSid = call.getSid();
         String reportedSid = callSid;
         if (callSid == null) {
            reportedSid = "unknown";
         }

         // config.target is cast to ConnectivityMonitor; any other target type throws
         // ClassCastException here.
         ConnectivityMonitor network = (ConnectivityMonitor)this.owner.config.target;
         ConnectivityManager connectivity = network.connectivityManager;
         analytics.logAnalyticsEvent(new CallQualityWarnings(reportedSid, warning, network.connectionType(connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()))));
      }

      // qualityFlow gets the full current set, so a warning that persists stays shown.
      StateFlowImpl qualityFlow = this.owner.qualityFlow;
      Set currentSet = new java.util.LinkedHashSet();
      for (Object current : currentWarnings) {
         currentSet.add(toQualityWarning((Call.CallQualityWarning)current));
      }
      qualityFlow.updateState(null, currentSet);
   }

   /**
    * Same SDK-to-app mapping as the loop above; both must stay in step or analytics and
    * qualityFlow would report different warnings.
    */
   private static QualityWarning toQualityWarning(Call.CallQualityWarning warning) {
      switch (warning) {
         case WARN_HIGH_RTT:
            return QualityWarning.HIGH_RTT;
         case WARN_HIGH_JITTER:
            return QualityWarning.HIGH_JITTER;
         case WARN_HIGH_PACKET_LOSS:
            return QualityWarning.HIGH_PACKET_LOSS;
         case WARN_LOW_MOS:
            return QualityWarning.LOW_MOS;
         case WARN_CONSTANT_AUDIO_IN_LEVEL:
            return QualityWarning.LOW_INPUT_VOLUME;
         case WARN_CONSTANT_AUDIO_OUTPUT_LEVEL:
            return QualityWarning.LOW_OUTPUT_VOLUME;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public final void onConnectFailure(Call call, CallException callException) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(callException, "callException");
      // Logs the SDK exception and clears the transient flows via resetState. It then dispatches
      // OnFailed carrying the exception converted by toCallException into a NetworkError or
      // SystemError.
      ErrorLogger.logError((String)null, (Throwable)callException);
      VoiceCallManager.resetState(this.owner);
      OnFailed failed = new OnFailed(VoiceCallManager.toCallException(this.owner, callException));
      this.owner.callState.dispatch(failed);
      // Push the machine's state after the transition into callStateFlow; without this the flow
      // would keep the previous state.
      Object state = this.owner.callState.state();
      StateFlowImpl stateFlow = this.owner.callStateFlow;
      stateFlow.updateState(null, state);
   }

   @Override
   public final void onConnected(Call call) {
      Intrinsics.checkNotNullParameter(call, "call");
      VoiceCallManager manager = this.owner;
      // A new Timer is created on each connect. CallTimerTask first runs after
      // POLL_INTERVAL_MILLIS (1000 ms) and then every 1000 ms, adding to durationFlow each time.
      Timer timer = manager.pollTimer = new Timer();
      timer.schedule(new CallTimerTask(manager), VoiceCallManager.POLL_INTERVAL_MILLIS, VoiceCallManager.POLL_INTERVAL_MILLIS);

      manager.activeCall = call;
      OnConnected connected = OnConnected.INSTANCE;
      manager.callState.dispatch(connected);
      Object state = manager.callState.state();
      StateFlowImpl stateFlow = manager.callStateFlow;
      stateFlow.updateState(null, state);
   }

   @Override
   public final void onDisconnected(Call call, CallException callException) {
      Intrinsics.checkNotNullParameter(call, "call");
      // Cancel the duration timer before zeroing durationFlow so no further scheduled run adds to
      // the reset value.
      Timer timer = this.owner.pollTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.owner.pollTimer = null;
      StateFlowImpl durationFlow = this.owner.durationFlow;
      Long zero = 0L;
      durationFlow.updateState(null, zero);
      this.owner.activeCall = null;
      VoiceCallManager.resetState(this.owner);
      // A null exception means a normal hangup and yields OnDisconnected with the SID or
      // "unknown". Otherwise the exception is logged and OnFailed is dispatched instead.
      if (callException == null) {
         StateHolder callState = this.owner.callState;
         String callSid = call.getSid();
         String reportedSid = callSid;
         if (callSid == null) {
            reportedSid = "unknown";
         }

         callState.dispatch(new OnDisconnected(reportedSid));
      } else {
         ErrorLogger.logError((String)null, (Throwable)callException);
         this.owner.callState.dispatch(new OnFailed(VoiceCallManager.toCallException(this.owner, callException)));
      }

      Object state = this.owner.callState.state();
      StateFlowImpl stateFlow = this.owner.callStateFlow;
      stateFlow.updateState(null, state);
   }

   @Override
   public final void onReconnected(Call call) {
      Intrinsics.checkNotNullParameter(call, "call");
      // Reconnect reuses the OnConnected event and does not touch pollTimer, so the timer started
      // in onConnected keeps counting through the reconnect.
      this.owner.activeCall = call;
      OnConnected connected = OnConnected.INSTANCE;
      this.owner.callState.dispatch(connected);
      Object state = this.owner.callState.state();
      StateFlowImpl stateFlow = this.owner.callStateFlow;
      stateFlow.updateState(null, state);
   }

   @Override
   public final void onReconnecting(Call call, CallException callException) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(callException, "callException");
      // Unlike the failure paths, reconnecting does not call resetState, so mute and quality state
      // survive the attempt.
      ErrorLogger.logError((String)null, (Throwable)callException);
      this.owner.callState.dispatch(OnReconnecting.INSTANCE);
      Object state = this.owner.callState.state();
      StateFlowImpl stateFlow = this.owner.callStateFlow;
      stateFlow.updateState(null, state);
   }

   @Override
   public final void onRinging(Call call) {
      // Ringing changes no state.
      Intrinsics.checkNotNullParameter(call, "call");
   }
}
