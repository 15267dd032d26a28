@file:JvmName("AuthComponents")
@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.core.entity.ApiError
import jp.co.brimeren.tap.R

/*
 * The auth screens' building blocks, callable from the Java screen code.
 */

/** A line of body text. */
@Composable
fun Text(text: String) {
    androidx.compose.material3.Text(text = text, modifier = Modifier.padding(horizontal = 16.dp))
}

/** The text an error dialog shows for a failure. */
@Composable
fun errorMessage(cause: Throwable): String = when (cause) {
    is ApiError.UserNotFound -> stringResource(R.string.auth_error_user_not_found)
    else -> stringResource(R.string.auth_error_message)
}

/** Resend the code by SMS or by call; both wait while a resend is under way. */
@Composable
fun ResendButtons(resending: Boolean, onClickResendSms: () -> Unit, onClickResendCall: () -> Unit) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onClickResendSms, enabled = !resending) {
                androidx.compose.material3.Text(stringResource(R.string.auth_resend_sms))
            }
            TextButton(onClick = onClickResendCall, enabled = !resending) {
                androidx.compose.material3.Text(stringResource(R.string.auth_resend_call))
            }
        }
    }
}

/** A value kept across configuration changes; [init] builds it the first time. */
@Composable
fun rememberSaveableValue(init: () -> Any): Any = rememberSaveable(init = init)

/**
 * The code screen's SMS User Consent: while shown, a code in an SMS the user lets the app read
 * goes to [onEvent].
 */
@Composable
fun HandleEvents(onEvent: (jp.co.brimeren.auth.entity.AuthenticationCode) -> Unit) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val launcher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
    ) { result -> PhoneResultCallback(3, { onEvent(it as jp.co.brimeren.auth.entity.AuthenticationCode) }).invoke(result) }
    androidx.compose.runtime.DisposableEffect(context) {
        PhoneNumberRetriever(2, context, launcher).invoke(this) as androidx.compose.runtime.DisposableEffectResult
    }
}
