package app.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screen.NoticeLambdas

/** The notice column (NoticeLambdas.lambdaTwo) in a column of its own. */
@Composable
fun NoticePreview() {
    Column { NoticeLambdas.lambdaTwo.invoke(this, currentComposer, 0) }
}
