/*
 * Holds the four callbacks that the incoming-call screen fires: accept, reject, a permission
 * result, and error handling. A masked constructor replaces any callback whose bit is set with a
 * default object, so callers can leave some of them out.
 */
package jp.co.brimeren.call.view;

import app.screens.UiEventFactory;
import app.screens.UiEventMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import app.permission.PermissionResult;

@Keep
public final class IncomingCallUiEvent {
   public static final int $stable = 0;
   /**
    * All four callbacks are final and checked non-null at construction, so the getters never
    * return null.
    */
   private final Function0 onClickAccept;
   private final Function0 onClickReject;
   private final Function1 onResultPermission;
   private final Function0 onHandleError;

   /**
    * These private lambdas ignore their input and return Unit, and the static default methods
    * below delegate to them.
    */
   private static final Unit clickAcceptLambda() {
      return Unit.INSTANCE;
   }

   private static final Unit clickRejectLambda() {
      return Unit.INSTANCE;
   }

   /**
    * The permission result is still checked non-null, even though it is otherwise ignored.
    */
   private static final Unit resultPermissionLambda(PermissionResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit handleErrorLambda() {
      return Unit.INSTANCE;
   }

   public IncomingCallUiEvent() {
      // A mask of 15 sets all four bits, so every null argument is replaced by its default.
      this(null, null, null, null, 15, null);
   }

   public IncomingCallUiEvent(Function0 onClickAccept, Function0 onClickReject, Function1 onResultPermission, Function0 onHandleError) {
      Intrinsics.checkNotNullParameter(onClickAccept, "onClickAccept");
      Intrinsics.checkNotNullParameter(onClickReject, "onClickReject");
      Intrinsics.checkNotNullParameter(onResultPermission, "onResultPermission");
      Intrinsics.checkNotNullParameter(onHandleError, "onHandleError");
      this.onClickAccept = onClickAccept;
      this.onClickReject = onClickReject;
      this.onResultPermission = onResultPermission;
      this.onHandleError = onHandleError;
   }

   public IncomingCallUiEvent(Function0 onClickAccept, Function0 onClickReject, Function1 onResultPermission, Function0 onHandleError, int mask, DefaultConstructorMarker marker) {
      // Bit 1 selects the accept default, bit 2 reject, bit 4 the permission handler, and bit 8
      // error handling. For example, mask 4 replaces only onResultPermission and keeps the other
      // three arguments as passed.
      this((mask & 1) != 0 ? new UiEventFactory(13) : onClickAccept, (mask & 2) != 0 ? new UiEventFactory(14) : onClickReject,
              (mask & 4) != 0 ? new UiEventMapper(15) : onResultPermission, (mask & 8) != 0 ? new UiEventFactory(15) : onHandleError);
   }

   public final Function0 getOnClickAccept() {
      return this.onClickAccept;
   }

   public final Function0 getOnClickReject() {
      return this.onClickReject;
   }

   public final Function0 getOnHandleError() {
      return this.onHandleError;
   }

   public final Function1 getOnResultPermission() {
      return this.onResultPermission;
   }

   public static Unit defaultClickAccept() {
      return clickAcceptLambda();
   }

   public static Unit defaultClickReject() {
      return clickRejectLambda();
   }

   public static Unit defaultResultPermission(PermissionResult it) {
      return resultPermissionLambda(it);
   }

   public static Unit defaultHandleError() {
      return handleErrorLambda();
   }
}
