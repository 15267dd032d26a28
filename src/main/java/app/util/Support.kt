/*
 * Gives the auth screens a warning logger and a Compose phone-number field. The field keeps two
 * saveable flags, focused and hintRequested. While focused is true, a coroutine runs the hint
 * request with the launcher, context, hintRequested flag and the shared onNumber callback. The
 * launcher's result is passed on through the same onNumber callback.
 */
@file:JvmName("Support")
@file:Suppress("UNCHECKED_CAST")

package app.util

import android.util.Log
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

/** Logs a recoverable problem of the auth screens (a missing phone-number hint, an unread SMS). */
fun warn(message: String?, throwable: Throwable?) {
    // Every warning uses the "auth" tag, so filtering logcat by that tag shows all of them.
    Log.w("auth", message, throwable)
}

/**
 * The phone-number field (phone keyboard, typed text normalized). On its first focus it offers the
 * device's number (Play services' phone-number hint); without one it keeps the focus for typing.
 */
@Composable
fun PhoneNumberField(text: String, onTextChange: (String) -> Unit) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions. That is the same requester the
    // field's modifier attaches and onNumber receives.
    val focusRequester = androidx.compose.runtime.remember { androidx.compose.ui.focus.FocusRequester() }
    // One callback serves both the hint request and the launcher result, together with the focus
    // manager and requester it is given.
    val onNumber = app.ui.CodeSendCallback(focusManager, { onTextChange(it as String) }, focusRequester)
    val launcher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(),
    ) { result -> app.ui.PhoneNumberRetriever(0, context, onNumber).invoke(result) }
    // rememberSaveable keeps both flags through activity recreation, so a rotation does not reset
    // them.
    val focused = rememberSaveable { androidx.compose.runtime.mutableStateOf(false) }
    val hintRequested = rememberSaveable { androidx.compose.runtime.mutableStateOf(false) }
    if (focused.value) {
        // The key Unit starts this effect once each time focused becomes true. When focused turns
        // false, the effect leaves the composition and its coroutine is cancelled.
        androidx.compose.runtime.LaunchedEffect(Unit) {
            @Suppress("UNCHECKED_CAST")
            (app.ui.PhoneNumberHintRequest(launcher, context, hintRequested, onNumber, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    }
    // Focus changes go to a callback that holds the focused flag, which controls the effect above.
    OutlinedTextField(
        value = text,
        onValueChange = app.ui.PhoneResultCallback(0, { onTextChange(it as String) }) as (String) -> Unit,
        label = { androidx.compose.material3.Text(stringResource(R.string.auth_phone_hint)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            .focusRequester(focusRequester)
            .onFocusChanged(app.ui.SetValueCallback(focused, 1) as (androidx.compose.ui.focus.FocusState) -> Unit),
    )
}

