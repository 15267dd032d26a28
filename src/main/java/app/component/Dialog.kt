@file:JvmName("DialogKt")

package app.component

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.components.ScreenKit
import app.ui.ScreenContent
import jp.co.brimeren.tutorial.view.TutorialUiEvent
import jp.co.brimeren.tutorial.view.TutorialUiState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jp.co.brimeren.tap.R

/**
 * A message dialog with one button. The button shows [confirmText] (OK when null) and runs
 * [onConfirm], or [onDismiss] when no confirm action is given; dismissing runs [onDismiss].
 */
@Composable
fun AlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String,
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm ?: onDismiss) {
                Text(confirmText ?: stringResource(R.string.dialog_ok))
            }
        },
        modifier = modifier,
        title = if (title == null) null else ({ Text(title) }),
        text = { Text(text) },
    )
}

/** The tutorial screen: the app's frame around ScreenContent's tutorial case. */
@Composable
fun TutorialContent(uiState: TutorialUiState, event: TutorialUiEvent) {
    ScreenKit.Screen(48, currentComposer, ScreenContent(4, event, uiState), false)
}
