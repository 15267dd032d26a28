/*
 * Navigates from the phone screen to code input with the completed state's data, then resets the
 * view model's state to the default.
 */
package jp.co.brimeren.auth.view

import authview.NavigateToCodeInputDirection
import kotlinx.coroutines.flow.update
import androidx.navigation.fragment.findNavController

internal fun navigateToCodeInputCoroutine(
    fragment: PhoneNumberInputFragment,
    targetState: PhoneNumberSubmitCompletedState
) {
    fragment.findNavController().navigate(NavigateToCodeInputDirection(targetState.data))

    // The copy replaces only the state field, so phoneNumberText is kept.
    fragment.viewModel.mutableState.update {
        it.copy(
            state = PhoneNumberDefaultState.INSTANCE
        )
    }
}
