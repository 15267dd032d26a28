package jp.co.brimeren.auth.view

import androidx.annotation.Keep
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.entity.PhoneNumber

/**
 * Every handler defaults to a no-op, so an unwired event does nothing.
 */
@Keep
data class PhoneNumberInputUiEvent(
    val onPhoneNumberTextChange: (String) -> Unit = {},
    val onClickSubmit: Function2<PhoneNumber, CodeSendType, Unit> = { _, _ -> },
    val onHandleState: () -> Unit = {}
) {
    // The no-op defaults by name, for the Java factories that build this event (app.screens).
    companion object {
        @JvmStatic
        fun defaultTextChange(@Suppress("UNUSED_PARAMETER") text: String): Any = Unit

        @JvmStatic
        fun defaultHandleState(): Any = Unit
    }
}
