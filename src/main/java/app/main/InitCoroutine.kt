package app.main

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs when the main screen is created: makes sure the stored login still holds (a valid access
 * token, refreshed through the API when it has expired). A failure (e.g. the user is no longer
 * known to the server) goes to the launcher's error handler, which shows UserNotFound.
 */
class InitCoroutine(
    val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authentications.getValidAccessToken()
    }
}
