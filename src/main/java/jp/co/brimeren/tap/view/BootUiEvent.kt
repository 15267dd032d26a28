/*
 * Bundles the boot screen's three callbacks, each a no-op by default, so a caller passes only the
 * ones it handles.
 */
package jp.co.brimeren.tap.view

import androidx.annotation.Keep
import app.main.NavigateTarget

@Keep
data class BootUiEvent(
    val onNavigate: (NavigateTarget) -> Unit = {},
    val onClickAppStore: () -> Unit = {},
    val onIgnoreAppUpdate: () -> Unit = {}
) {
    /** The no-op defaults by name (UiEventFactory 17 and above, UiEventMapper above 18). */
    companion object {
        @JvmStatic
        fun unitCallback(): Any = Unit

        @JvmStatic
        fun unitAction(): Any = Unit

        /**
         * Ignores the target and returns Unit, like the other two functions.
         */
        @JvmStatic
        fun unitActionWithArg(@Suppress("UNUSED_PARAMETER") target: NavigateTarget): Any = Unit
    }
}
