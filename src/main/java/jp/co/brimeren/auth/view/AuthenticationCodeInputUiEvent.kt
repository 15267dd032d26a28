/*
 * Bundles the handlers for the code-input UI: text change, submit, SMS or call resend, submit
 * completion and state handling. Each defaults to a no-op, so callers set only the handlers they
 * need.
 */
package jp.co.brimeren.auth.view

import androidx.annotation.Keep
import jp.co.brimeren.auth.entity.AuthenticationCode

@Keep
data class AuthenticationCodeInputUiEvent(
    val onAuthenticationCodeTextChange: (String) -> Unit = {},
    val onClickSubmit: (AuthenticationCode) -> Unit = {},
    val onClickResendSms: () -> Unit = {},
    val onClickResendCall: () -> Unit = {},
    val onHandleSubmitCompleted: () -> Unit = {},
    val onHandleState: () -> Unit = {},
) {
    // The no-op defaults by name, for the Java factories that build this event (app.screens).
    companion object {
        /**
         * Each helper here ignores its argument and returns Unit typed as Any, not a function
         * value.
         */
        @JvmStatic
        fun emptyTextChangeLambda(@Suppress("UNUSED_PARAMETER") text: String): Any = Unit

        @JvmStatic
        fun emptyClickSubmitLambda(@Suppress("UNUSED_PARAMETER") code: AuthenticationCode): Any = Unit

        @JvmStatic
        fun emptyResendSmsLambda(): Any = Unit

        @JvmStatic
        fun emptyResendCallLambda(): Any = Unit

        @JvmStatic
        fun emptySubmitCompletedLambda(): Any = Unit

        @JvmStatic
        fun emptyHandleStateLambda(): Any = Unit
    }
}
