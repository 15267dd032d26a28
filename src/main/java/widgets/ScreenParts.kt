@file:JvmName("ScreenParts")

package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.service.ServiceEvent
import app.tutorial.ui.ServiceButtons

/** The calling screen's header: the call's duration. */
@Composable
fun showHeader(label: String, modifier: Modifier?) {
    Text(text = label, style = MaterialTheme.typography.displaySmall, modifier = modifier ?: Modifier)
}

/** The main screen's service list: one button per service (the tutorial's ServiceButtons). */
@Composable
fun showServiceList(onClickService: (ServiceEvent) -> Any?, modifier: Modifier? = null) {
    ServiceButtons({ onClickService(it) }, modifier)
}
