/*
 * Runs the phone screen's code send as a coroutine. It marks the state as submitting, has the user
 * session repository send a code, then stores the phone number and send type as the completed
 * state's target. ResendCodeCoroutine wraps this as a suspend function of CoroutineScope so it can
 * be launched.
 */
package jp.co.brimeren.auth.view

import jp.co.brimeren.auth.entity.AuthenticationCodeTarget
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.entity.PhoneNumber
import kotlinx.coroutines.flow.update
import app.auth.UserSessionRepository

internal suspend fun resendCodeCoroutine(
    viewModel: PhoneNumberInputViewModel,
    phoneNumber: PhoneNumber,
    codeSendType: CodeSendType,
) {
    // Set before the suspending send, so observers see submitting for the whole time the send
    // runs.
    viewModel.mutableState.update {
        it.copy(
            state = PhoneNumberSubmittingState.INSTANCE
        )
    }
    (viewModel.authentications as UserSessionRepository)
        .sendAuthenticationCode(
            phoneNumber = phoneNumber,
            codeSendType = codeSendType
        )
    // Reached only when the send returns normally; if it throws, the state stays
    // PhoneNumberSubmittingState.
    viewModel.mutableState.update {
        it.copy(
            state = PhoneNumberSubmitCompletedState(
                AuthenticationCodeTarget(
                    phoneNumber = phoneNumber,
                    codeSendType = codeSendType
                )
            )
        )
    }
}

/**
 * The phone screen's send as a coroutine body for CoroutineLauncher; completion is the unused
 * continuation slot of the callers' form.
 */
class ResendCodeCoroutine(
    private val viewModel: PhoneNumberInputViewModel,
    private val phoneNumber: PhoneNumber,
    private val codeSendType: CodeSendType,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; all work goes through the stored view model.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        resendCodeCoroutine(viewModel, phoneNumber, codeSendType)
}
