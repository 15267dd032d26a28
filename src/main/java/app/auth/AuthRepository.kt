package app.auth

import jp.co.brimeren.auth.entity.AccessToken
import jp.co.brimeren.auth.entity.AuthenticationCode
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.entity.PhoneNumber
import jp.co.brimeren.auth.entity.User
import jp.co.brimeren.auth.entity.User.UserId
import kotlinx.coroutines.flow.Flow

/**
 * The login of this device: who is signed in, with which access token, and how to sign in.
 */
interface AuthRepository {
    /** The signed-in user, or null. */
    val userFlow: Flow<User?>

    val userId: Flow<UserId?>

    /** The stored access token, or null. */
    val accessToken: Flow<AccessToken?>

    /** The stored token, refreshed first when it has expired. */
    suspend fun getValidAccessToken(): AccessToken

    /** Drops the stored token in favour of a fresh one from the API. */
    suspend fun invalidate()

    suspend fun sendAuthenticationCode(phoneNumber: PhoneNumber, codeSendType: CodeSendType)

    suspend fun verifyAuthenticationCode(phoneNumber: PhoneNumber, authenticationCode: AuthenticationCode)
}
