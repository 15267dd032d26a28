@file:JvmName("Spacers")

package app.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** A vertical gap as high as the dimen resource [dimenId]. */
@Composable
fun Space(dimenId: Int) {
    Spacer(Modifier.height(dimensionResource(dimenId)))
}
