/*
 * Keeps the signed-in user and their access token in local storage and exposes them as one login
 * stream. authenticate verifies a code with the server and stores the user and then the token.
 * findAccessToken asks the server for a fresh token and stores it, or wipes stored tokens and
 * users when the server reports the user missing.
 */
package auth

import app.messaging.AppServiceAdapter
import auth.repository.dao.AuthDaoHolder
import jp.co.brimeren.auth.entity.AccessToken
import jp.co.brimeren.auth.entity.AuthenticationCode
import jp.co.brimeren.auth.entity.PhoneNumber
import jp.co.brimeren.auth.entity.User.UserId
import jp.co.brimeren.core.entity.ApiError
import app.auth.tracking.Authentication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import records.AccessToken2
import records.UserRecord
import java.util.Date

class AccessTokenRepository(
  val dataSource: AuthDaoHolder,
  val api: AppServiceAdapter
) {

  /** The stored login (user and token), or null while there is none. */
  val authentication: Flow<Authentication?> =
    combine(dataSource.findUser(), dataSource.findAccessToken()) { user, token ->
      if (user == null || token == null) null
      else Authentication(app.auth.tracking.User(user.userId, user.phoneNumber), AccessToken(token.tokenValue, token.expirationDate))
    }

  suspend fun authenticate(phoneNumber: PhoneNumber, authCode: AuthenticationCode) {
    val authentication = api.verifyAuthenticationCode(phoneNumber, authCode)
    val u = authentication.user

    // The record's date is the device's current time at sign-in.
    val user = UserRecord(u.id, u.phoneNumber, Date())
    dataSource.insert(user)
    saveAccessToken(u.id, authentication.accessToken)
  }

  suspend fun findAccessToken(userId: UserId): AccessToken {
    return try {
      // Each call requests a new token from the server rather than reading the stored one, and
      // stores it before returning it.
      val accessToken = api.refreshAccessToken(userId)
      saveAccessToken(userId, accessToken)
      accessToken
    } catch (error: ApiError.UserNotFound) {
      // The user no longer exists on the server, so drop the stored data
      dataSource.deleteAllTokens()
      dataSource.deleteAllUsers()
      // Rethrown after clearing, so callers still see UserNotFound.
      throw error
    }
  }

  suspend fun saveAccessToken(userId: UserId, accessToken: AccessToken) {
    // Only the token value and expiration are kept, keyed by the user id.
    val userRecord = AccessToken2(
      userId = userId,
      tokenValue = accessToken.tokenValue,
      expirationDate = accessToken.expirationDate
    )
    dataSource.insert(userRecord)
  }
}
