@file:JvmName("AppLayout")

package app.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The frame of every screen: a Material scaffold with an optional snackbar host, the content in a
 * column that fills the screen (scrolling when [scrollable] and the content is taller).
 */
@Composable
fun Scaffold(
    scrollable: Boolean = true,
    snackbarHostState: SnackbarHostState? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.Scaffold(
        snackbarHost = { if (snackbarHostState != null) SnackbarHost(snackbarHostState) },
    ) { padding ->
        val modifier = Modifier.padding(padding).fillMaxSize()
        Column(
            modifier = if (scrollable) modifier.verticalScroll(rememberScrollState()) else modifier,
            content = content,
        )
    }
}
