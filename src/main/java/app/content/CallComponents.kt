@file:JvmName("CallComponents")

package app.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import jp.co.brimeren.tap.R

/** The code field (number keyboard). */
@Composable
fun AuthenticationCodeTextField(text: String, onTextChange: (String) -> Unit) {
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        label = { androidx.compose.material3.Text(stringResource(R.string.auth_code_hint)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    )
}


/** The incoming-call screen's content (the restart of ComposableInvoker kind 4). */
@Composable
fun IncomingCallContent(uiState: jp.co.brimeren.call.view.IncomingCallUiState, uiEvent: jp.co.brimeren.call.view.IncomingCallUiEvent) {
    incomingscreen.IncomingCallScreenHost.IncomingCallScreen(uiState, uiEvent)
}

/** The caller's name (the restart of ComposableInvoker kind 3). */
@Composable
fun CallerName(caller: app.call.event.Caller, modifier: Modifier?) {
    androidx.compose.material3.Text(caller.name, modifier ?: Modifier)
}
