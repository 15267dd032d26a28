/*
 * Verifies the entered code. It sets SubmitLoadingAction, has the callbacks verify the code for
 * the phone number, logs a Login analytics event with the view model's send type, then sets
 * SubmitAction. VerifyCodeCoroutine wraps it as a suspend function of CoroutineScope.
 */
package jp.co.brimeren.auth.view

import jp.co.brimeren.auth.entity.AuthenticationCode
import jp.co.brimeren.auth.entity.PhoneNumber
import kotlinx.coroutines.flow.update
import app.auth.tracking.Login

internal suspend fun verifyCodeCoroutine(
    viewModel: AuthenticationCodeInputViewModel,
    phoneNumber: PhoneNumber,
    authenticationCode: AuthenticationCode
) {
    viewModel.mutableState.update {
        it.copy(
            state = SubmitLoadingAction
        )
    }
    viewModel.callbacks.verifyAuthenticationCode(
        phoneNumber = phoneNumber,
        authenticationCode = authenticationCode
    )
    // Runs only after the verify call returns, so a throwing verify logs no Login event and leaves
    // SubmitLoadingAction.
    viewModel.useCase.logAnalyticsEvent(Login(viewModel.codeSendType))

    viewModel.mutableState.update {
        it.copy(
            state = SubmitAction.INSTANCE
        )
    }
}

/**
 * The code screen's verify as a coroutine body for CoroutineLauncher.
 */
class VerifyCodeCoroutine(
    private val viewModel: AuthenticationCodeInputViewModel,
    private val phoneNumber: PhoneNumber,
    private val authenticationCode: AuthenticationCode,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        verifyCodeCoroutine(viewModel, phoneNumber, authenticationCode)
}
