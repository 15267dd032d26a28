/*
 * Request body that Gson serializes to a single app_id JSON field.
 */
package jp.co.brimeren.auth.repository.remote.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshAccessTokenRequest(
    @SerializedName("app_id") val appId: String,
)
