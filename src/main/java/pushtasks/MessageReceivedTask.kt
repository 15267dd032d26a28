package pushtasks

import android.util.Log
import app.messaging.AppServiceAdapter
import com.google.firebase.messaging.RemoteMessage
import com.twilio.voice.Voice
import jp.co.brimeren.push.view.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a push message to the voice SDK, whose listener (AppServiceAdapter over the
 * VoiceCallManager) turns an invite or a cancel into the call state. Other messages are only
 * logged.
 */
class MessageReceivedTask(
    private val service: FirebaseMessagingService,
    private val message: RemoteMessage,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listener = AppServiceAdapter(service.repository.voiceCallManager, 0)
        if (!Voice.handleMessage(service, message.data, listener)) {
            Log.i("FirebaseMessaging", "not a voice message: " + message.data.keys)
        }
    }
}
