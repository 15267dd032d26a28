/*
 * Lookup table from each SDK call-quality warning's ordinal to a case number, 1 to 6 in the order
 * listed. Each entry is filled in its own try, so a constant absent from the SDK at run time is
 * skipped and leaves its slot at 0 instead of failing class initialization.
 */
package app.voice;

import com.twilio.voice.Call;

public abstract class CallQualityWarningMap {
   public static final int[] $SwitchMap$com$twilio$voice$Call$CallQualityWarning;

   static {
      int[] mapping = new int[Call.CallQualityWarning.values().length];
      try {
         mapping[Call.CallQualityWarning.WARN_HIGH_RTT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Call.CallQualityWarning.WARN_HIGH_JITTER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Call.CallQualityWarning.WARN_HIGH_PACKET_LOSS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Call.CallQualityWarning.WARN_LOW_MOS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Call.CallQualityWarning.WARN_CONSTANT_AUDIO_IN_LEVEL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Call.CallQualityWarning.WARN_CONSTANT_AUDIO_OUTPUT_LEVEL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$twilio$voice$Call$CallQualityWarning = mapping;
   }
}
