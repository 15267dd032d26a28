package jp.co.brimeren.auth.entity

import androidx.annotation.Keep
import java.util.Date

/**
 * An API access token and the moment it stops being valid.
 */
@Keep
data class AccessToken(
    val tokenValue: String,
    val expirationDate: Date,
)
