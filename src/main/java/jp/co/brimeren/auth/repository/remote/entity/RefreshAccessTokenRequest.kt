package jp.co.brimeren.auth.repository.remote.entity

import androidx.annotation.Keep
import b5.b_2

/**
 * Carries only appId, so it holds no token of its own.
 */
@Keep
data class RefreshAccessTokenRequest(
    @b_2("app_id") val appId: String,
)
