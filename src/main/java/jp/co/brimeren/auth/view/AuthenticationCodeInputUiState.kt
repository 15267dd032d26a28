package jp.co.brimeren.auth.view

import androidx.annotation.Keep

/**
 * Starts with empty input text and DefaultAction.initialState until an update replaces them.
 */
@Keep
data class AuthenticationCodeInputUiState(
    val authenticationCodeText: String = "",
    val state: AuthenticationCodeInputState = DefaultAction.initialState,
) {
    /**
     * Sealed, so its subclasses stay in this module and package, and a `when` over it can be
     * exhaustive.
     */
    @Keep
    sealed class AuthenticationCodeInputState
}
