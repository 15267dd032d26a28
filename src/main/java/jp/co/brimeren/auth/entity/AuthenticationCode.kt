package jp.co.brimeren.auth.entity

import androidx.annotation.Keep

/**
 * The code sent by SMS or call.
 */
@Keep
data class AuthenticationCode(val value: String)
