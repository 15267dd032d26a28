package e0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** Compose's Size.minDimension for Java (its JVM name carries a '-'), under the name the callers use. */
object f_2 {
    @JvmStatic
    fun c(packedSize: Long): Float = Size(unpackFloat1(packedSize), unpackFloat2(packedSize)).minDimension
}
