package jp.co.brimeren.auth.view

import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.entity.PhoneNumber
import kotlinx.coroutines.flow.update

internal suspend fun sendCodeCoroutine(
    viewModel: AuthenticationCodeInputViewModel,
    phoneNumber: PhoneNumber,
    codeSendType: CodeSendType
) {
    // This state is set before the send starts.
    viewModel.mutableState.update {
        it.copy(
            state = ResendResultAction
        )
    }
    viewModel.callbacks.userSession.config.sendAuthenticationCode(
        phoneNumber = phoneNumber,
        codeSendType = codeSendType
    )
    // Reached only if the send returns. If it throws, the state stays ResendResultAction.
    viewModel.mutableState.update {
        it.copy(
            state = ResendAction
        )
    }
}
