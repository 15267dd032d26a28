package pushdata

import jp.co.brimeren.auth.entity.User.UserId
import jp.co.brimeren.push.entity.PushToken

/**
 * A row of the "twilio" database's registered_tokens table: a push token registered with the voice
 * service for a user.
 */
data class RegisteredPushToken(
    @JvmField val userId: UserId,
    @JvmField val pushToken: PushToken,
)
