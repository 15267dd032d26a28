/*
 * Coroutine body that turns on the audio session of the wrapped AudioSwitch. invoke builds a fresh
 * instance bound to the same wrapper through create and runs it with Unit as the resumed value.
 * invokeSuspend has no suspension point, so the whole body runs in one pass.
 */
package app.voice;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ActivateAudioSession extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AudioSwitchWrapper wrapper;

   public ActivateAudioSession(AudioSwitchWrapper wrapper, Continuation completion) {
      super(2, completion);
      this.wrapper = wrapper;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // create ignores the scope value and carries only the completion continuation into the new
      // instance.
      Object created = this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return ((ActivateAudioSession)created).invokeSuspend(unit);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ActivateAudioSession(this.wrapper, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.wrapper.audioSwitch.activate();
      return Unit.INSTANCE;
   }
}
