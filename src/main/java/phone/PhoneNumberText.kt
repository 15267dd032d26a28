@file:JvmName("PhoneNumberText")

package phone

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.LambdaAction
import jp.co.brimeren.auth.entity.PhoneNumber

/** The main screen's phone number of the signed-in user (none while unknown); ten taps are the easter egg (LambdaAction 4 counts them). */
@Composable
fun show(phoneNumber: PhoneNumber?, onEasterEgg: () -> Any?) {
    val taps = remember { mutableIntStateOf(0) }
    Text(
        text = phoneNumber?.value.orEmpty(),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.clickable { LambdaAction(4, { onEasterEgg() }, taps).invoke() },
    )
}
