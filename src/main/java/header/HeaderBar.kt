package header

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.brimeren.tap.R

/** The main screen's header bar: the app's name. */
@Composable
fun HeaderBar() {
    Text(text = stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
}
