package ui

import app.main.MainViewModel
import app.main.UserNotFound

/** Error handlers of the view models' coroutines; [kind] 5: the main screen shows UserNotFound. */
class ViewModelFunction(
    val viewModel: MainViewModel,
    val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.uiState.value = UserNotFound(error)
    }
}
