/*
 * Lets callers place the incoming-call screen in Compose. The screen's content is remembered and
 * rebuilt only when the UI state or the event handler changes. It is then invoked with the current
 * composer.
 */
package incomingscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.call.ConnectingState
import app.call.incoming.IncomingCallScreen
import jp.co.brimeren.call.view.IncomingCallUiEvent
import jp.co.brimeren.call.view.IncomingCallUiState

object IncomingCallScreenHost {
    /** The incoming-call screen; its buttons are disabled while the call is connecting. */
    @JvmStatic
    @Composable
    fun IncomingCallScreen(uiState: IncomingCallUiState, uiEvent: IncomingCallUiEvent) {
        // The disabled flag is simply uiState is ConnectingState; any other state leaves the
        // buttons enabled.
        val content = remember(uiState, uiEvent) { IncomingCallScreen(uiState is ConnectingState, uiEvent, uiState) }
        content.invoke(currentComposer, 0)
    }
}
