package jp.co.brimeren.auth.view

import authview.NavigateToCodeInputDirection
import kotlinx.coroutines.flow.update
import navigation.navigate

internal fun navigateToCodeInputCoroutine(
    fragment: PhoneNumberInputFragment,
    targetState: PhoneNumberSubmitCompletedState
) {
    fragment.navigate(NavigateToCodeInputDirection(targetState.data))

    // Resetting after navigation keeps the completed state from being observed again.
    fragment.viewModel.mutableState.update {
        it.copy(
            state = PhoneNumberDefaultState
        )
    }
}
