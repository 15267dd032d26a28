@file:JvmName("Units")

package app.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** The packed value of a Color read from a composition local (Java can't unbox it). */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()

/** [dp] in sp at the [density] read from LocalDensity (a TextUnit; Java sees its packed long). */
@JvmName("toSp")
fun toSp(density: Any?, dp: Float): TextUnit = with(density as Density) { Dp(dp).toSp() }

/** A solid brush of the packed color [color]. */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** A border stroke [width] dp wide painted with [brush]. */
fun borderStroke(width: Float, brush: Brush): BorderStroke = BorderStroke(Dp(width), brush)

/** Modifier.align(alignment) of a child in [scope], a ColumnScope. */
fun align(scope: Any?, alignment: Alignment.Horizontal): Modifier = with(scope as ColumnScope) { Modifier.align(alignment) }
