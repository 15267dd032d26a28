package flowops

import app.auth.tracking.User
import jp.co.brimeren.auth.entity.PhoneNumber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The phone number of the signed-in user of a user flow ([kind] 3: User? -> PhoneNumber?). */
class ColdFlowWrapper(
    source: Flow<Any?>,
    val kind: Int,
) : Flow<PhoneNumber?> by source.map({ user -> phoneNumberOf(user) })

private fun phoneNumberOf(user: Any?): PhoneNumber? = when (user) {
    is jp.co.brimeren.auth.entity.User -> user.phoneNumber
    is User -> user.phoneNumber
    else -> null
}
