package jp.co.brimeren.auth.view

import androidx.annotation.Keep
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Starts with empty input text and DefaultAction.INSTANCE until an update replaces them.
 */
@Keep
data class AuthenticationCodeInputUiState(
    val authenticationCodeText: String = "",
    val state: AuthenticationCodeInputState = DefaultAction.INSTANCE,
) {
    /**
     * Parent of the code screen's states (default, in progress, completed, failed).
     */
    @Keep
    abstract class AuthenticationCodeInputState(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker? = null)
}
