package app.call.incoming

import androidx.compose.material3.SnackbarHostState
import jp.co.brimeren.call.view.CallingUiEvent
import jp.co.brimeren.call.view.CallingUiState
import kotlin.coroutines.Continuation

/** The calling screen's effect for a failed action: shows [message], then reports the error as handled. */
class CallEffect(
    private val snackbar: SnackbarHostState,
    private val message: String,
    private val event: CallingUiEvent,
    private val state: CallingUiState,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            snackbar.showSnackbar(message)
            event.onHandleError(state)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
