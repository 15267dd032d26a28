package T0

import androidx.compose.ui.unit.Dp

/** Compose's Dp equality for Java (its JVM name carries a '-'), under the name the callers use. */
object e_2 {
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}
