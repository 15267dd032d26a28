package auth

import jp.co.brimeren.auth.repository.remote.entity.AccessTokenResponse
import jp.co.brimeren.auth.repository.remote.entity.AuthenticationResponse
import jp.co.brimeren.auth.repository.remote.entity.RefreshAccessTokenRequest
import jp.co.brimeren.auth.repository.remote.entity.VerifyAuthenticationCodeRequest
import jp.co.brimeren.auth.repository.remote.entity.VerifyPhoneNumberRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The auth API: send a code to a number, trade the code for a login, refresh the access token.
 * An HTTP error comes back as ApiError (see ApiErrorCallAdapterFactory).
 */
interface AuthApi {
    @POST("verify-phone-number")
    suspend fun verifyPhoneNumber(@Body request: VerifyPhoneNumberRequest)

    @POST("verify-code")
    suspend fun verifyAuthenticationCode(@Body request: VerifyAuthenticationCodeRequest): AuthenticationResponse

    @POST("refresh-token")
    suspend fun refreshAccessToken(@Body request: RefreshAccessTokenRequest): AccessTokenResponse
}
