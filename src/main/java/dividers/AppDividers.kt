@file:JvmName("AppDividers")

package dividers

import androidx.annotation.DimenRes
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

/** The list divider, as thick as the given dimension resource (material3 HorizontalDivider). */
@Composable
fun divider(@DimenRes thickness: Int) {
    HorizontalDivider(thickness = dimensionResource(thickness))
}
