package fragmentsupport

import app.main.MainState
import app.main.MainViewModel
import app.main.PermissionNeeded
import app.main.SelectItemCoroutine
import app.main.UserLoading
import app.permission.AllGranted
import app.permission.PermissionResult
import app.screens.TutorialState
import app.screens.TutorialViewModel
import app.service.ServiceEvent
import app.ui.CoroutineLauncher
import kotlinx.coroutines.flow.update

/** Bound one-argument function references of the screens' view models, told apart by [label]. */
class ArgumentActionLambda(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  @JvmField val label: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (label) {
      // MainViewModel.onClickService: opens the service through the navigator
      11 -> {
        val vm = receiver as MainViewModel
        CoroutineLauncher.launch(scope = vm, block = SelectItemCoroutine(vm, p1 as ServiceEvent, null))
      }
      // MainViewModel.onResultPermission: once everything is granted the permission list goes away (a state that
      // came meanwhile, such as UserNotFound, stays)
      12 -> {
        val vm = receiver as MainViewModel
        if (p1 as PermissionResult is AllGranted && vm.uiState.value is PermissionNeeded) {
          vm.uiState.value = UserLoading
        }
      }
      // MainViewModel.onHandleState
      13 -> (receiver as MainViewModel).updateState(p1 as MainState)
      // TutorialViewModel.onClickService
      14 -> (receiver as TutorialViewModel).contextHolder.navigate(p1 as ServiceEvent)
      // TutorialViewModel.onResultPermission: with everything granted the tutorial goes on
      else -> {
        val vm = receiver as TutorialViewModel
        if (p1 as PermissionResult is AllGranted) {
          vm.mutableUiState.update { it.copy(state = TutorialState.Done) }
        }
      }
    }
    return Unit
  }
}
