package callbacks

import app.call.ActionErrorHandler
import app.call.CallAction
import app.call.IncomingCallViewModel
import kotlin.coroutines.EmptyCoroutineContext

/**
 * onError of a call-screen action (StateActionLambda label 6, [kind] 5): the failed [action] is
 * shown as the incoming-call view model's pending error, as its ActionErrorHandler does.
 */
class ActionCallback(
    val kind: Int,
    val viewModel: IncomingCallViewModel,
    val action: CallAction,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ActionErrorHandler(viewModel.pendingAction, action).handleException(EmptyCoroutineContext, error)
    }
}
