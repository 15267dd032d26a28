/*
 * Gson fills both fields from the access_token and expiration_date JSON keys, keeping the date as
 * text.
 */
package jp.co.brimeren.auth.repository.remote.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccessTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expiration_date") val expirationDate: String,
)
