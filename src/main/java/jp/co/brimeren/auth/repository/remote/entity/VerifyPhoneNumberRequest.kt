/*
 * Request body serialized by Gson with phone_number and send_type keys; send type accepts any
 * string.
 */
package jp.co.brimeren.auth.repository.remote.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyPhoneNumberRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("send_type") val sendType: String,
)
