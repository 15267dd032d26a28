/*
 * Runs one of several no-argument actions chosen by label, casting the bound receiver to the type
 * that label expects. The actions update a view model's state flow, record analytics, launch work
 * through CoroutineLauncher, navigate back, relayout a view, open a store page or finish an
 * activity. Each branch returns Unit, so callers can treat any instance as a plain () -> Unit.
 */
package app.screens

import analytics.taps.AuthenticationTap
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.auth.tracking.CodeResendTap
import app.call.CallAction
import app.call.HangUpCallCoroutine
import app.call.IncomingCallViewModel
import app.main.AppStoreNavigator
import app.main.CopyToClipboardCoroutine
import app.main.IdleState
import app.main.MainViewModel
import app.main.ReloadCoroutine
import holder.ContextHolder as ActivityContextHolder
import app.ui.CoroutineLauncher
import authview.SendCodeCallback
import callbacks.ActionCallback
import androidx.lifecycle.viewModelScope
import events.StateEvent
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.view.DefaultAction
import jp.co.brimeren.auth.view.AuthenticationCodeInputViewModel
import jp.co.brimeren.auth.view.PhoneNumberDefaultState
import jp.co.brimeren.auth.view.PhoneNumberInputViewModel
import jp.co.brimeren.auth.view.SendCodeCoroutine
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import navigation.BackNavigator
import telemetry.events.ScreenEventType
import telemetry.events.StopTap
import viewholder.ViewHolderController

/** Bound function references that share one class and are told apart by [label]. */
class StateActionLambda(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  @JvmField val label: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
  /** Every label returns Unit. */
  override fun invoke(): Any? {
    // The label picks the action and also fixes the receiver's type; a mismatched receiver throws
    // ClassCastException at the cast, before any side effect runs.
    when (label) {
      // Tracks the authentication tap first, then moves the tutorial to PermissionNeeded, carrying
      // the permissions the checker currently reports as required.
      0 -> {
        val vm = receiver as TutorialViewModel
        vm.analytics.track(AuthenticationTap.AUTHENTICATION)
        // update retries the copy against the flow's latest value, so a concurrent state change is
        // not overwritten.
        vm.mutableUiState.update {
          it.copy(state = PermissionNeeded(
            vm.permissionChecker.requiredPermissions
          ))
        }
        return Unit
      }
      1 -> {
        val vm = receiver as TutorialViewModel
        vm.mutableUiState.update { it.copy(state = TutorialState.Done) }
        return Unit
      }
      // Labels 2 and 3 differ only in send type: 2 resends by SMS and 3 by CALL. Both log the
      // resend tap before the send starts.
      2 -> {
        val vm = receiver as AuthenticationCodeInputViewModel
        val codeSendType = CodeSendType.SMS
        vm.useCase.logAnalyticsEvent(CodeResendTap(codeSendType))
        // The send runs on the view model's scope with its stored phone number, and failures go to
        // SendCodeCallback.
        CoroutineLauncher.launch(
          scope = vm.viewModelScope,
          onError = SendCodeCallback(vm, 0),
          block = SendCodeCoroutine(vm, vm.phoneNumber, codeSendType, null),
        )
        return Unit
      }
      3 -> {
        val vm = receiver as AuthenticationCodeInputViewModel
        val codeSendType = CodeSendType.CALL
        vm.useCase.logAnalyticsEvent(CodeResendTap(codeSendType))
        CoroutineLauncher.launch(
          scope = vm.viewModelScope,
          onError = SendCodeCallback(vm, 0),
          block = SendCodeCoroutine(vm, vm.phoneNumber, codeSendType, null),
        )
        return Unit
      }
      // Resets the code-input screen to DefaultAction, keeping the other fields of the copied
      // state.
      4 -> {
        (receiver as AuthenticationCodeInputViewModel).mutableState.update {
          it.copy(state = DefaultAction.INSTANCE)
        }
        return Unit
      }
      5 -> {
        (receiver as PhoneNumberInputViewModel).mutableState.update {
          it.copy(state = PhoneNumberDefaultState.INSTANCE)
        }
        return Unit
      }
      // Records the stop tap, then launches the hang-up with the view model itself as scope.
      // STOP_CALL reaches only the error callback, not the hang-up.
      6 -> {
        val vm = receiver as IncomingCallViewModel
        vm.tracker.track(StopTap(ScreenEventType.SCREEN))
        val action = CallAction.STOP_CALL
        CoroutineLauncher.launch(
          scope = vm,
          onError = ActionCallback(5, vm, action),
          block = HangUpCallCoroutine(vm, null),
        )
        return Unit
      }
      // Labels 7 and 8 perform the same back navigation.
      7 -> {
        (receiver as BackNavigator).navigateBack()
        return Unit
      }
      8 -> {
        (receiver as BackNavigator).navigateBack()
        return Unit
      }
      9 -> {
        (receiver as ViewHolderController).containerView.requestLayout()
        return Unit
      }
      // Builds a VIEW intent for the store details page, using this app's package name as the id
      // query value. FLAG_ACTIVITY_NEW_TASK lets it start from a context that is not an activity.
      12 -> {
        val launcher = (receiver as AppStoreNavigator).launcher
        val intent = Intent("android.intent.action.VIEW")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val host = (launcher.contextHolder as ActivityContextHolder).context.packageName
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + host)
        // setPackage limits resolution to that one package. If it is not installed, startActivity
        // throws ActivityNotFoundException.
        val intent2 = intent.setData(uri).setPackage("com.android.vending")
        (launcher.context as Context).startActivity(intent2)
        return Unit
      }
      13 -> {
        (receiver as FragmentActivity).finish()
        return Unit
      }
      14 -> {
        val vm = receiver as MainViewModel
        vm.analytics.track(StateEvent.IDLE)
        // Unlike the other state changes, this assigns uiState directly instead of using update.
        vm.uiState.value = IdleState
        return Unit
      }
      15 -> {
        val vm = receiver as MainViewModel
        // Reload and clipboard copy, in labels 15 and 16, launch with no error callback.
        CoroutineLauncher.launch(
          scope = vm,
          block = ReloadCoroutine(vm, null),
        )
        return Unit
      }
      16 -> {
        val vm = receiver as MainViewModel
        CoroutineLauncher.launch(
          scope = vm,
          block = CopyToClipboardCoroutine(vm, null),
        )
        return Unit
      }
      else -> return Unit
    }
  }
}
