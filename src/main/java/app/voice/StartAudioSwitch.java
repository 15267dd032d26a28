/*
 * Coroutine body that starts the wrapped AudioSwitch with a MappingFunction (id 0) as its device
 * listener. Each device change reported by AudioSwitch then goes through that listener into the
 * wrapper's deviceState flow. invoke and create follow the same fresh-instance pattern as the
 * other audio session bodies.
 */
package app.voice;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class StartAudioSwitch extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AudioSwitchWrapper wrapper;

   public StartAudioSwitch(AudioSwitchWrapper wrapper, Continuation completion) {
      super(2, completion);
      this.wrapper = wrapper;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Object created = this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return ((StartAudioSwitch)created).invokeSuspend(unit);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StartAudioSwitch(this.wrapper, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before AudioSwitch is touched.
      ResultKt.throwOnFailure(result);
      AudioSwitchWrapper switchWrapper = this.wrapper;
      switchWrapper.audioSwitch.start((Function2) new MappingFunction(switchWrapper, 0));
      return Unit.INSTANCE;
   }
}
