/*
 * Abstract root for the incoming-call screen's UI states. Its private constructor means that new
 * instances can only be created through the marker constructor.
 */
package jp.co.brimeren.call.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public abstract class IncomingCallUiState {
   public static final int $stable = 0;

   private IncomingCallUiState() {
   }

   public IncomingCallUiState(DefaultConstructorMarker marker) {
      this();
   }
}
