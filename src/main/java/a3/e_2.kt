@file:JvmName("e_2")

package a3

import coil.size.Dimension
import coil.size.Scale
import coil.size.pxOrElse

/** Coil's Dimension.toPx(scale) (internal in coil.util): the pixels, else the bound the scale allows. */
fun d(dimension: Dimension, scale: Scale): Int = dimension.pxOrElse {
    when (scale) {
        Scale.FILL -> Int.MIN_VALUE
        Scale.FIT -> Int.MAX_VALUE
    }
}
