/*
 * When modifier or shape is null, the empty Modifier or material3's default snackbar shape is
 * used, so Java callers can pass null for either.
 */
@file:JvmName("MessageBars")

package material

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Java access to material3's Snackbar(SnackbarData) (its JVM name carries a '-'). */
@Composable
fun MessageBar(data: SnackbarData, modifier: Modifier?, shape: Shape?) {
    Snackbar(data, modifier ?: Modifier, shape = shape ?: SnackbarDefaults.shape)
}
