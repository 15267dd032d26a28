@file:JvmName("TutorialComponents")

package app.tutorial.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.service.ServiceEvent
import jp.co.brimeren.tap.R

/*
 * The tutorial screen's own blocks, callable from the Java screen code.
 */

/** A [label] over the caller's [content] (ScreenContentLambda index 0 draws both). */
@Composable
fun AppContainer(modifier: Modifier?, label: String, content: U.a_2) {
    Box(modifier = modifier ?: Modifier) {
        ScreenContentLambda(0, label, content).invoke(this, currentComposer, 6)
    }
}

/** One button per service; a click hands the service to [onClick] (TypeSelectLambda maps the index). */
@Composable
fun ServiceButtons(onClick: (ServiceEvent) -> Unit, modifier: Modifier?) {
    val labels = listOf(
        R.string.tutorial_service_uranai,
        R.string.tutorial_service_onayami,
        R.string.tutorial_service_lucia,
        R.string.tutorial_service_koilabo,
    )
    Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        labels.forEachIndexed { index, label ->
            OutlinedButton(onClick = { TypeSelectLambda(index, { onClick(it as ServiceEvent) }).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(label))
            }
        }
    }
}

/**
 * While [visible], a dialog titled [title]; dismissing or OK calls [onDismiss]. What [state] held is not
 * in the code (DialogLambda keeps it for the restart only).
 */
@Composable
fun TutorialDialog(@Suppress("UNUSED_PARAMETER") state: Any?, title: String, visible: Boolean, onDismiss: () -> Unit) {
    if (visible) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_ok)) } },
            title = { Text(title) },
        )
    }
}
