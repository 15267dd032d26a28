/*
 * Coroutine body that switches the AudioSwitch to the available device whose name equals the
 * requested app model's name. invoke builds a fresh instance with the same wrapper and selector
 * and runs it at once; the body has no suspension point.
 */
package app.voice;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.call.event.AudioDevice2;

import com.twilio.audioswitch.AudioDevice;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class SelectAudioDevice extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AudioSwitchWrapper wrapper;
   public final AudioDevice2 deviceSelector;

   public SelectAudioDevice(AudioSwitchWrapper wrapper, AudioDevice2 deviceSelector, Continuation completion) {
      super(2, completion);
      this.wrapper = wrapper;
      this.deviceSelector = deviceSelector;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Object created = this.create((CoroutineScope)scope, (Continuation)completion);
      return ((SelectAudioDevice)created).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SelectAudioDevice(this.wrapper, this.deviceSelector, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AudioSwitchWrapper switchWrapper = this.wrapper;
      Iterable devices = (Iterable)switchWrapper.audioSwitch.getAvailableAudioDevices();
      Object outcome = null;
      Iterator iterator = devices.iterator();

      // find the available device whose name matches the requested one
      Object match;
      while(true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
         if (Intrinsics.areEqual(((AudioDevice)match).getName(), this.deviceSelector.getName())) {
            break;
         }
      }

      AudioDevice device = (AudioDevice)match;
      // No match leaves the selection unchanged and returns null instead of Unit, for example for
      // a name not in the current available list.
      if (device != null) {
         switchWrapper.audioSwitch.selectDevice(device);
         outcome = Unit.INSTANCE;
      }

      return outcome;
   }
}
