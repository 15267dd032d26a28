/*
 * Shows each call-quality warning as one error-coloured line of text, stacked in a Column in the
 * set's iteration order.
 */
@file:JvmName("QualityWarnings")

package tags

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jp.co.brimeren.tap.R

/** The call-quality warnings, one line each. */
@Composable
fun showWarnings(modifier: Modifier?, labels: Set<*>) {
    // A null modifier falls back to the plain Modifier.
    Column(modifier = modifier ?: Modifier) {
        // Each element must be an enum constant, or the cast throws. Its name picks the string
        // resource, and any name not listed gets the low-output-volume text.
        labels.forEach { warning ->
            val text = when ((warning as Enum<*>).name) {
                "HIGH_RTT" -> stringResource(R.string.call_quality_high_rtt)
                "HIGH_JITTER" -> stringResource(R.string.call_quality_high_jitter)
                "HIGH_PACKET_LOSS" -> stringResource(R.string.call_quality_high_packet_loss)
                "LOW_MOS" -> stringResource(R.string.call_quality_low_mos)
                "LOW_INPUT_VOLUME" -> stringResource(R.string.call_quality_low_input_volume)
                else -> stringResource(R.string.call_quality_low_output_volume)
            }
            Text(text = text, color = MaterialTheme.colorScheme.error)
        }
    }
}
