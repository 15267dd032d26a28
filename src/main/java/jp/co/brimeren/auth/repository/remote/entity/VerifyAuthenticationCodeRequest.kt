/*
 * Gson writes the phone number and code as JSON; the code property goes out under
 * verification_code.
 */
package jp.co.brimeren.auth.repository.remote.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyAuthenticationCodeRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("verification_code") val authenticationCode: String,
)
