@file:JvmName("CornerSizes")

package B

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.packFloats

/**
 * Compose's CornerSize for Java: its toPx(Size, Density) has a JVM name with a '-' (Size is an inline
 * class), so Java implements a(packedSize, density), the Size passed as its packed Long.
 */
interface a_2 : CornerSize {
    fun a(packedSize: Long, delta: Density): Float

    override fun toPx(shapeSize: Size, density: Density): Float =
        a(packFloats(shapeSize.width, shapeSize.height), density)
}

/** Density.toPx(Dp) for Java. */
fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
