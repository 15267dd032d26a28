package jp.co.brimeren.auth.repository.remote.entity

import androidx.annotation.Keep
import b5.b_2

/**
 * sendType is a free String; nothing here limits its allowed values.
 */
@Keep
data class VerifyPhoneNumberRequest(
    @b_2("phone_number") val phoneNumber: String,
    @b_2("send_type") val sendType: String,
)
