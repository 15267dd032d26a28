@file:JvmName("CoroutineLauncher")

package phone

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.brimeren.auth.entity.PhoneNumber

/** The main screen's phone number of the signed-in user (none while unknown); a long press is the easter egg. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun launch(phoneNumber: PhoneNumber?, onEasterEgg: () -> Unit) {
    Text(
        text = phoneNumber?.value.orEmpty(),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.combinedClickable(onClick = {}, onLongClick = onEasterEgg),
    )
}
