package jp.co.brimeren.auth.repository.remote.entity

import androidx.annotation.Keep
import b5.b_2

/**
 * Property authenticationCode is tagged "verification_code"; the tag and the name differ on
 * purpose.
 */
@Keep
data class VerifyAuthenticationCodeRequest(
    @b_2("phone_number") val phoneNumber: String,
    @b_2("verification_code") val authenticationCode: String,
)
