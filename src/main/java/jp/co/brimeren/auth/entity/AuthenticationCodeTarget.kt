package jp.co.brimeren.auth.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Where the code went and how: the code screen's "codeTarget" argument.
 */
@Keep
data class AuthenticationCodeTarget(
    val phoneNumber: PhoneNumber,
    val codeSendType: CodeSendType,
) : Serializable
