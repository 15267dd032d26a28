/*
 * Runs the code screen's resend. It sets ResendResultAction, has the view model's callbacks send a
 * code to the phone number with the given send type, then sets ResendAction. SendCodeCoroutine
 * wraps it as a suspend function of CoroutineScope, whose scope is not used.
 */
package jp.co.brimeren.auth.view

import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.entity.PhoneNumber
import kotlinx.coroutines.flow.update

internal suspend fun sendCodeCoroutine(
    viewModel: AuthenticationCodeInputViewModel,
    phoneNumber: PhoneNumber,
    codeSendType: CodeSendType
) {
    viewModel.mutableState.update {
        it.copy(
            state = ResendResultAction.INSTANCE
        )
    }
    viewModel.callbacks.sendAuthenticationCode(
        phoneNumber = phoneNumber,
        codeSendType = codeSendType
    )
    // Reached only if the send returns; a throw leaves ResendResultAction in place.
    viewModel.mutableState.update {
        it.copy(
            state = ResendAction.INSTANCE
        )
    }
}

/**
 * The code screen's resend as a coroutine body for CoroutineLauncher; completion is the unused
 * continuation slot of the callers' form.
 */
class SendCodeCoroutine(
    private val viewModel: AuthenticationCodeInputViewModel,
    private val phoneNumber: PhoneNumber,
    private val codeSendType: CodeSendType,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        sendCodeCoroutine(viewModel, phoneNumber, codeSendType)
}
