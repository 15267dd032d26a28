package jp.co.brimeren.auth.repository.remote.entity

import androidx.annotation.Keep
import b5.b_2

@Keep
data class AuthenticationResponse(
    @b_2("app_id") val appId: String,
    @b_2("access_token") val accessToken: String,
    @b_2("expiration_date") val expirationDate: String,
)
