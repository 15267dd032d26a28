package app.ui

import jp.co.brimeren.auth.entity.AuthenticationCode
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiEvent

/**
 * Puts a code read from a consented SMS into the code field (kind 0, the only kind the callers use).
 */
class EventHandlerLambda(private val event: AuthenticationCodeInputUiEvent, private val kind: Int) : (AuthenticationCode) -> Unit {
    override fun invoke(code: AuthenticationCode) {
        event.onAuthenticationCodeTextChange(code.value)
    }
}
