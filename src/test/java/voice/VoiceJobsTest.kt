/*
 * Checks that a push token handed to the messaging service is stored once per user and token and
 * logged once as registered, and that a refused registration does not block the next token. Each
 * test first writes a user and an unexpired access token through the app's auth DAO, then builds
 * the service. rows counts matching rows in the injected database's registration table.
 * registrations counts matching lines in the TwilioVoice log.
 */
package voice

import testkit.waitFor
import testkit.offMain
import android.os.Looper
import app.inject.AppComponent
import jp.co.brimeren.auth.entity.PhoneNumber
import jp.co.brimeren.auth.entity.User.UserId
import jp.co.brimeren.push.view.FirebaseMessagingService
import jp.co.brimeren.tap.Application
import jp.co.brimeren.twilio.repository.local.TwilioDataBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** Push-token registration. */
@RunWith(RobolectricTestRunner::class)
class VoiceJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val component get() = app.generatedComponent() as AppComponent

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * offMain runs the inserts on another thread while the main looper keeps turning; the access
     * token expires one hour (3,600,000 ms) after now.
     */
    private fun logIn(user: String) = offMain {
        val dao = app.authentications.dataSource.dataSource
        runBlocking {
            dao.insert(UserRecord(UserId(user), PhoneNumber("08011112222"), Date()))
            dao.insert(AccessToken2(UserId(user), "access-$user", Date(System.currentTimeMillis() + 3_600_000)))
        }
    }

    /**
     * The count is read off the main thread as well, and each waitFor round repeats the query
     * until it reaches one.
     */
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
        // No signal marks that a repeated token was skipped, so the looper is turned 20 times
        // about 20 ms apart (roughly 0.4 s) before both counts are checked again.
        repeat(20) { idle(); Thread.sleep(20) }
        assertEquals(1, registrations("fcm-1"))
        assertEquals(1, rows("user-1", "fcm-1"))
    }

    @Test fun aFailedRegistrationLeavesTheNextTokenToBeRegistered() {
        logIn("user-2")
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        // The empty token is expected to be refused, so the wait is on the rejection log line, not
        // on a row.
        service.onNewToken("")
        waitFor("the refused registration") { ShadowLog.getLogsForTag("TwilioVoice").any { it.msg.startsWith("register rejected") } }
        service.onNewToken("fcm-2")
        waitFor("the next token's row") { rows("user-2", "fcm-2") == 1 }
    }
}
