package authview

import jp.co.brimeren.auth.view.AuthenticationCodeInputViewModel
import jp.co.brimeren.auth.view.ResendFailedAction
import jp.co.brimeren.auth.view.SubmitFailedAction
import kotlinx.coroutines.flow.update

/**
 * The error handler of the code screen's coroutines: kind 0 a failed resend, kind 1 a failed
 * submit; each shows the error dialog through the failed state.
 */
class SendCodeCallback(private val viewModel: AuthenticationCodeInputViewModel, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        viewModel.mutableState.update {
            it.copy(state = if (kind == 0) ResendFailedAction(cause) else SubmitFailedAction(cause))
        }
    }
}
