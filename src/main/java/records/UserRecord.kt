package records

import jp.co.brimeren.auth.entity.PhoneNumber
import jp.co.brimeren.auth.entity.User.UserId
import java.util.Date

/**
 * A row of the `users` table.
 */
data class UserRecord(
    @JvmField val userId: UserId,
    @JvmField val phoneNumber: PhoneNumber,
    @JvmField val createdAt: Date,
)
