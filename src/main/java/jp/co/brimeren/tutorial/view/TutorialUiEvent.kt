package jp.co.brimeren.tutorial.view

import androidx.annotation.Keep
import app.permission.PermissionResult
import app.service.ServiceEvent

/**
 * Each callback defaults to a no-op; pass only those needed.
 */
@Keep
data class TutorialUiEvent(
    val onClickNext: () -> Unit = {},
    val onClickService: (ServiceEvent) -> Unit = {},
    val onResultPermission: (PermissionResult) -> Unit = {},
    val onHandleState: () -> Unit = {}
)
