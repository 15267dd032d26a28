@file:JvmName("P_2")

package J

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** material3's Icon(painter, contentDescription, modifier, tint) under the name the callers use; tint 0 = LocalContentColor. */
@Composable
fun a(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long = 0L) {
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier ?: Modifier,
        tint = if (tint == 0L) LocalContentColor.current else Color(tint.toULong()),
    )
}
