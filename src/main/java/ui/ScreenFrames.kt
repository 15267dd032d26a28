/*
 * Holds Compose helpers for Java under the class name ScreenFrames. appLayout wraps a screen's
 * content in the Material theme, a full-size Surface and a padded Column that is centred both
 * ways. colorBox fills a box with a packed colour.
 */
@file:JvmName("ScreenFrames")

package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A screen's frame: a centred column on the theme's surface, scrolling when [scrollable]. */
@Composable
fun appLayout(
    scrollable: Boolean = false,
    modifier: Modifier? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    MaterialTheme {
        Surface(modifier = (modifier ?: Modifier).fillMaxSize()) {
            // The column fills the surface and keeps 24 dp clear on every side; the scroll is
            // added only when scrollable is true.
            val column = Modifier.fillMaxSize().padding(24.dp)
            // The scroll state comes from rememberScrollState, so the scroll position survives
            // recomposition.
            Column(
                modifier = if (scrollable) column.verticalScroll(rememberScrollState()) else column,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content,
            )
        }
    }
}

/** A box filled with [color] (Compose's packed colour value). */
@Composable
fun colorBox(color: Long, modifier: Modifier) {
    // The Long's bits are read unchanged as the ULong that Color wraps, so the value must be a
    // Color's packed value and not an ARGB int.
    Box(modifier = modifier.background(Color(color.toULong())))
}
