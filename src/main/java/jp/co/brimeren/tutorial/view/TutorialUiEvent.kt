/*
 * Groups the tutorial screen's four callbacks into one data class; each defaults to a do-nothing
 * lambda, so callers supply only the handlers they need.
 */
package jp.co.brimeren.tutorial.view

import androidx.annotation.Keep
import app.permission.PermissionResult
import app.service.ServiceEvent

@Keep
data class TutorialUiEvent(
    val onClickNext: () -> Unit = {},
    val onClickService: (ServiceEvent) -> Unit = {},
    val onResultPermission: (PermissionResult) -> Unit = {},
    val onHandleState: () -> Unit = {}
) {
    /** The no-op defaults by name (UiEventFactory 0/1, UiEventMapper 0/1). */
    companion object {
        @JvmStatic
        fun emptyOnClickNext(): Any = Unit

        @JvmStatic
        fun emptyOnHandleState(): Any = Unit

        @JvmStatic
        fun emptyOnClickService(@Suppress("UNUSED_PARAMETER") service: ServiceEvent): Any = Unit

        @JvmStatic
        fun emptyOnResultPermission(@Suppress("UNUSED_PARAMETER") result: PermissionResult): Any = Unit
    }
}
