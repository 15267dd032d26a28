package app.ui

import androidx.compose.material3.SnackbarHostState
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The code screen's effect after a resend: shows [message] in the snackbar, then hands the state
 * back (onHandleState). completion is the unused continuation slot of the callers' form.
 */
class ResendSnackbarLambda(
    private val hostState: SnackbarHostState,
    private val message: String,
    private val event: AuthenticationCodeInputUiEvent,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hostState.showSnackbar(message)
        event.onHandleState()
    }
}
