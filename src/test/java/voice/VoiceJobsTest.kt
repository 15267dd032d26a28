package voice

import android.os.Looper
import app.call.event.Caller
import app.call.event.IncomingCalled
import app.inject.AppComponent
import com.google.firebase.messaging.RemoteMessage
import jp.co.brimeren.auth.entity.PhoneNumber
import jp.co.brimeren.auth.entity.User.UserId
import jp.co.brimeren.push.view.FirebaseMessagingService
import jp.co.brimeren.tap.Application
import jp.co.brimeren.twilio.repository.local.TwilioDataBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import records.AccessToken2
import records.UserRecord
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

/** Issues 8, 9 and 11 (voice core): push-token registration; a push message reaching the call state and analytics. */
@RunWith(RobolectricTestRunner::class)
class VoiceJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val component get() = app.generatedComponent() as AppComponent

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Runs [block] off the main thread (Room refuses it there) while the main looper keeps turning. */
    private fun <T> offMain(block: () -> T): T {
        val result = AtomicReference<Result<T>>()
        Thread { result.set(runCatching(block)) }.start()
        waitFor("background work") { result.get() != null }
        return result.get().getOrThrow()
    }

    private fun logIn(user: String) = offMain {
        val dao = app.authentications.dataSource.dataSource
        runBlocking {
            dao.insert(UserRecord(UserId(user), PhoneNumber("08011112222"), Date()))
            dao.insert(AccessToken2(UserId(user), "access-$user", Date(System.currentTimeMillis() + 3_600_000)))
        }
    }

    private fun rows(user: String, token: String): Int = offMain {
        val db = component.twilioDatabaseProvider.get() as TwilioDataBase
        db.query("SELECT COUNT(*) FROM registered_tokens WHERE user_id = ? AND push_token = ?", arrayOf(user, token))
            .use { it.moveToFirst(); it.getInt(0) }
    }

    private fun registrations(token: String) =
        ShadowLog.getLogsForTag("TwilioVoice").count { it.msg.startsWith("registered") && it.msg.contains("token=$token") }

    @Test fun aNewTokenIsRegisteredOnceAfterLogin() {
        logIn("user-1")
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onNewToken("fcm-1")
        waitFor("the token row") { rows("user-1", "fcm-1") == 1 }
        assertEquals(1, registrations("fcm-1"))

        service.onNewToken("fcm-1")
        repeat(20) { idle(); Thread.sleep(20) }
        assertEquals(1, registrations("fcm-1"))
        assertEquals(1, rows("user-1", "fcm-1"))
    }

    @Test fun aVoicePushMakesTheCallIncoming() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf(
                "twi_message_type" to "twilio.voice.call",
                "twi_call_sid" to "CA0001",
                "twi_from" to "client:caller",
                "twi_to" to "client:me",
                "caller_name" to "Hanako",
                "service_name" to "Shop",
            ),
        ).build()

        service.onMessageReceived(message)
        val manager = service.repository.voiceCallManager
        waitFor("the incoming state") { manager.callStateFlow.value is IncomingCalled }

        assertEquals("Shop", (manager.callStateFlow.value as IncomingCalled).info.from)
        assertEquals(Caller("Hanako", null), manager.incomingCaller.value)
        assertTrue(manager.callInvite?.callSid == "CA0001")
        // The receive event reaches analytics with the parameters IncomingCallReceive writes.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any {
            it.msg == "event receive {item_category=incoming_call, item_id=CA0001, item_name=receive}"
        })
    }
}
