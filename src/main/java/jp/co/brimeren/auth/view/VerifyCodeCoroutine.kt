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
            state = AuthenticationCodeInputAction
        )
    }
    viewModel.callbacks.userSession.verifyAuthenticationCode(
        phoneNumber = phoneNumber,
        authenticationCode = authenticationCode
    )
    // Login is tracked only after verification returns without throwing.
    viewModel.useCase.track(Login(sendType = viewModel.codeSendType))

    // SubmitAction is set last, so observers see it only after tracking.
    viewModel.mutableState.update {
        it.copy(
            state = SubmitAction
        )
    }
}
