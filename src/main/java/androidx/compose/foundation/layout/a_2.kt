@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** padding(horizontal, vertical) under the name the code calls (h); the values are dp. */
fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

/** padding(horizontal, vertical) with its default mask (bit 2: vertical left at 0); the values are dp. */
fun i(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(if (defaults and 2 != 0) 0f else vertical))
