/*
 * Coroutine body that shuts the wrapped AudioSwitch down, undoing StartAudioSwitch. Like the other
 * audio bodies, invoke runs a fresh instance made by create, and invokeSuspend finishes in one
 * pass with no suspension.
 */
package app.voice;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class StopAudioSwitch extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AudioSwitchWrapper wrapper;

   public StopAudioSwitch(AudioSwitchWrapper wrapper, Continuation completion) {
      super(2, completion);
      this.wrapper = wrapper;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Object created = this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return ((StopAudioSwitch)created).invokeSuspend(unit);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StopAudioSwitch(this.wrapper, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AudioSwitchWrapper switchWrapper = this.wrapper;
      // Clears the selected device before stopping; deviceState itself is not reset here.
      switchWrapper.audioSwitch.selectDevice(null);
      switchWrapper.audioSwitch.stop();
      return Unit.INSTANCE;
   }
}
