/*
 * Wraps an AudioSwitch and keeps a state flow of the app's view of its audio devices. The flow
 * starts as an empty device list with no selection. The device listener in MappingFunction later
 * replaces it, using toDeviceModel to turn each AudioSwitch device into the app's matching model
 * type.
 */
package app.voice;

import kotlin.collections.CollectionsKt;

import app.call.event.AudioDevice2;
import app.call.event.AudioDevices;
import app.call.event.BluetoothHeadset;
import app.call.event.Earpiece;
import app.call.event.Speakerphone;
import app.call.event.WiredHeadset;

import com.twilio.audioswitch.AudioDevice;
import com.twilio.audioswitch.AudioSwitch;

import flow.FlowBuilders;
import flow.StateFlowImpl;

import kotlin.NoWhenBranchMatchedException;

public final class AudioSwitchWrapper {
   public final AudioSwitch audioSwitch;
   public final StateFlowImpl deviceState;
   public final StateFlowImpl deviceStateView;

   public AudioSwitchWrapper(AudioSwitch audioSwitch) {
      this.audioSwitch = audioSwitch;
      this.deviceState = FlowBuilders.mutableStateFlow(new AudioDevices(CollectionsKt.emptyList(), null));
      // The view field points to the very same flow object, so readers of either see the same
      // value.
      this.deviceStateView = this.deviceState;
   }

   public static final AudioDevice2 toDeviceModel(AudioSwitchWrapper wrapper, AudioDevice device) {
      AudioDevice2 model;
      if (device instanceof AudioDevice.BluetoothHeadset) {
         model = new BluetoothHeadset(((AudioDevice.BluetoothHeadset)device).getName());
      } else if (device instanceof AudioDevice.WiredHeadset) {
         model = new WiredHeadset(((AudioDevice.WiredHeadset)device).getName());
      } else if (device instanceof AudioDevice.Earpiece) {
         model = new Earpiece(((AudioDevice.Earpiece)device).getName());
      } else {
         // Any AudioDevice subtype other than the four handled ones ends in
         // NoWhenBranchMatchedException.
         if (!(device instanceof AudioDevice.Speakerphone)) {
            throw new NoWhenBranchMatchedException();
         }

         model = new Speakerphone(((AudioDevice.Speakerphone)device).getName());
      }

      return model;
   }
}
