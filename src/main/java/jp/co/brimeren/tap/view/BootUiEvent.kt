package jp.co.brimeren.tap.view

import androidx.annotation.Keep
import app.main.UiArg

/**
 * Every callback defaults to a no-op, so BootUiEvent() needs no wiring.
 */
@Keep
data class BootUiEvent(
    val onNavigate: (UiArg) -> Unit = {},
    val onClickAppStore: () -> Unit = {},
    val onIgnoreAppUpdate: () -> Unit = {}
)
