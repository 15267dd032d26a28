package app.common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

/** A full-width divider as thick as the divider dimen (2131100469). */
@Composable
fun Separator() {
    HorizontalDivider(thickness = dimensionResource(2131100469))
}
