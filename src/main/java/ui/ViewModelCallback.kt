package ui

import jp.co.brimeren.auth.view.PhoneNumberInputViewModel
import jp.co.brimeren.auth.view.PhoneNumberSubmitFailedState
import kotlinx.coroutines.flow.update

/**
 * The error handler of a view model's coroutine: kind 1 shows a failed phone-number submit
 * (PhoneNumberSubmitFailedState) on the phone screen.
 */
class ViewModelCallback(private val viewModel: Any, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        when (kind) {
            1 -> (viewModel as PhoneNumberInputViewModel).mutableState.update {
                it.copy(state = PhoneNumberSubmitFailedState(cause))
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
