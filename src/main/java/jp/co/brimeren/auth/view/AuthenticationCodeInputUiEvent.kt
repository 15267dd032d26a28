package jp.co.brimeren.auth.view

import androidx.annotation.Keep
import jp.co.brimeren.auth.entity.AuthenticationCode

/**
 * Every handler defaults to a no-op, so callers may supply only some. Submit receives an
 * AuthenticationCode, not the raw text.
 */
@Keep
data class AuthenticationCodeInputUiEvent(
    val onAuthenticationCodeTextChange: (String) -> Unit = {},
    val onClickSubmit: (AuthenticationCode) -> Unit = {},
    val onClickResendSms: () -> Unit = {},
    val onClickResendCall: () -> Unit = {},
    val onHandleSubmitCompleted: () -> Unit = {},
    val onHandleState: () -> Unit = {},
)
