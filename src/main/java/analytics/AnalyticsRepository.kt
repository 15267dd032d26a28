package analytics

import factory.ValueFactory
import jp.co.brimeren.push.entity.PushToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The push-token store: the latest token Firebase Cloud Messaging handed the app (null until the
 * first one arrives).
 */
class AnalyticsRepository(
    val scope: CoroutineScope,
    valueFactory: ValueFactory,
) {
    private val store = valueFactory.create<PushToken>()

    /** The latest token, or null before the first one. */
    val token: StateFlow<PushToken?> = store

    /** The tokens as they arrive (waits for the first one). */
    val tokenFlow: Flow<PushToken> = store.filterNotNull()

    /** Keeps a new token. */
    fun update(token: PushToken) {
        store.value = token
    }
}
