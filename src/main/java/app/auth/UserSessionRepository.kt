package app.auth

import app.messaging.AppServiceAdapter
import auth.AccessTokenRepository
import jp.co.brimeren.auth.entity.AccessToken
import jp.co.brimeren.auth.entity.AuthenticationCode
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.entity.PhoneNumber
import jp.co.brimeren.auth.entity.User
import jp.co.brimeren.auth.entity.User.UserId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import java.util.Date

/**
 * AuthRepository over the local database and the auth API (dataSource). The stored rows are
 * shared in appScope while anybody observes them; a new observer after a pause reads them afresh.
 */
class UserSessionRepository(
    val appScope: CoroutineScope,
    val dataSource: AccessTokenRepository,
    val analytics: AppServiceAdapter,
) : AuthRepository {

    override val userFlow: Flow<User?> = dataSource.dataSource.findUser()
        .map { record -> record?.let { User(it.userId, it.phoneNumber) } }
        .shareIn(appScope, SharingStarted.WhileSubscribed(0, 0), 1)

    override val userId: Flow<UserId?> = userFlow.map { it?.userId }

    override val accessToken: Flow<AccessToken?> = dataSource.dataSource.findAccessToken()
        .map { record -> record?.let { AccessToken(it.tokenValue, it.expirationDate) } }
        .shareIn(appScope, SharingStarted.WhileSubscribed(0, 0), 1)

    override suspend fun getValidAccessToken(): AccessToken {
        val user = userFlow.first() ?: throw IllegalStateException("not authenticated")
        val token = accessToken.first()
        if (token != null && token.expirationDate.after(Date())) {
            return token
        }
        return dataSource.findAccessToken(user.userId)
    }

    override suspend fun invalidate() {
        val user = userFlow.first() ?: return
        dataSource.findAccessToken(user.userId)
    }

    override suspend fun sendAuthenticationCode(phoneNumber: PhoneNumber, codeSendType: CodeSendType) {
        dataSource.api.sendVerificationCode(phoneNumber, codeSendType)
    }

    override suspend fun verifyAuthenticationCode(phoneNumber: PhoneNumber, authenticationCode: AuthenticationCode) {
        dataSource.authenticate(phoneNumber, authenticationCode)
    }
}
