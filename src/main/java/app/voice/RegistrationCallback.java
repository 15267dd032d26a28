/*
 * Bridges Voice SDK registration callbacks and task failure callbacks to a suspended coroutine by
 * resuming the stored continuation. Success resumes with Unit. A registration error or a task
 * failure resumes with that exception as a failure result.
 */
package app.voice;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import logging.ErrorLogger;

import com.google.android.gms.tasks.OnFailureListener;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationCallback implements RegistrationListener, OnFailureListener {
   public final int classId;
   public final Continuation callback;

   public RegistrationCallback(Continuation callback, int classId) {
      this.classId = classId;
      this.callback = callback;
   }

   @Override
   public void onError(RegistrationException registrationException, String accessToken, String fcmToken) {
      Intrinsics.checkNotNullParameter(registrationException, "registrationException");
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
      // The tokens are only null-checked; the exception alone decides the failure, whatever
      // classId is.
      this.callback.resumeWith(ResultKt.createFailure((Throwable)registrationException));
   }

   @Override
   public void onFailure(Exception exception) {
      // classId 1 only fails the continuation; any other id also logs the exception first.
      switch (this.classId) {
         case 1:
            Intrinsics.checkNotNullParameter(exception, "it");
            this.callback.resumeWith(ResultKt.createFailure((Throwable)exception));
            break;
         default:
            Intrinsics.checkNotNullParameter(exception, "error");
            ErrorLogger.logError((String)null, (Throwable)exception);
            this.callback.resumeWith(ResultKt.createFailure((Throwable)exception));
      }

   }

   @Override
   public void onRegistered(String accessToken, String fcmToken) {
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
      // Success carries Unit, not the tokens.
      this.callback.resumeWith(Unit.INSTANCE);
   }
}
