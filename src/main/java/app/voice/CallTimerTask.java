/*
 * Timer task that advances the call duration: each run reads durationFlow and adds
 * POLL_INTERVAL_MILLIS, so three runs take it from 0 to 3000 ms.
 */
package app.voice;

import java.util.TimerTask;

import flow.StateFlowImpl;

public final class CallTimerTask extends TimerTask {
   public final VoiceCallManager outer;

   public CallTimerTask(VoiceCallManager outer) {
      this.outer = outer;
   }

   @Override
   public final void run() {
      StateFlowImpl durationFlow = this.outer.durationFlow;
      durationFlow.updateState(null, ((Number)durationFlow.getValue()).longValue() + VoiceCallManager.POLL_INTERVAL_MILLIS);
   }
}
