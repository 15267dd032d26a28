/*
 * Switches the call's audio to a speakerphone device, or back to an earlier saved route when
 * disabled. Device selection runs on the main dispatcher in both cases.
 */
package app.call

import kotlinx.coroutines.CoroutineScope
import app.call.event.Speakerphone
import app.voice.SelectAudioDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("ClassName")
private class ActivateCallCoroutine(
    private val viewModel: IncomingCallViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val loader = viewModel.settings
        val process = loader.twilio
        if (!enabled) {
            // Turning speaker off restores the route saved when it was turned on. If no route was
            // saved, nothing changes.
            val route = loader.registeredTokens
            if (route != null) withContext(Dispatchers.Main) { SelectAudioDevice(twilio = process, route = route).invoke() }
            return
        }
        if (loader.pendingTokens !is Speakerphone) {
            val source = loader.tokens
            val result = source.filterIsInstance<Speakerphone>().firstOrNull()
            if (result != null) {
                // The current pending route is saved only when a speakerphone device was found, so
                // a later restore has a route to return to.
                loader.registeredTokens = loader.pendingTokens
                withContext(Dispatchers.Main) { SelectAudioDevice(twilio = process, route = result).invoke() }
            }
        }
    }
}
