package records

import jp.co.brimeren.auth.entity.User.UserId
import java.util.Date

/**
 * A row of the `access_tokens` table.
 */
data class AccessToken2(
    @JvmField val userId: UserId,
    @JvmField val tokenValue: String,
    @JvmField val expirationDate: Date,
)
