package jp.co.brimeren.auth.entity

import androidx.annotation.Keep

/**
 * The signed-in user.
 */
@Keep
data class User(
    @JvmField val userId: UserId,
    val phoneNumber: PhoneNumber,
) {
    /** The app id the auth API issued. */
    @Keep
    data class UserId(val value: String)
}
