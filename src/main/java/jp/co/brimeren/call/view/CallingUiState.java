/*
 * Abstract root for the calling screen's UI states. Its private constructor means that new
 * instances can only be created through the marker constructor.
 */
package jp.co.brimeren.call.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public abstract class CallingUiState {
   public static final int $stable = 0;

   private CallingUiState() {
   }

   public CallingUiState(DefaultConstructorMarker marker) {
      this();
   }
}
