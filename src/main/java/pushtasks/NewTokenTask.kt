package pushtasks

import jp.co.brimeren.push.entity.PushToken
import jp.co.brimeren.push.view.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Handles a new push token: keeps it in the push-token store and, when a user is logged in, has
 * the registrar register it with the voice service (once per user and token). completion is
 * unused: the task is started by launch.
 */
class NewTokenTask(
    private val service: FirebaseMessagingService,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pushToken = PushToken(token)
        service.settings.update(pushToken)
        val user = service.repository.authentications.userFlow.first() ?: return
        service.repository.registerToken(user.userId, pushToken)
    }
}
