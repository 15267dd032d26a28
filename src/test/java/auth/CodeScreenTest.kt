/*
 * Drives the authentication-code screen through AuthTestKit against a local server, then checks
 * what the app's authentication repository stored in its DAO. The companion starts the server once
 * for the class and stops it after the last test. The UI tests reach the code screen, type either
 * the code the server last issued or one that differs from it, and wait for dialogs or navigation.
 * The repository tests call the repository directly and seed the DAO with users and tokens. Every
 * DAO and repository call runs inside kit.offMain with runBlocking, and each Flow read takes only
 * its first emission.
 */
package auth

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import jp.co.brimeren.auth.entity.AuthenticationCode
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.entity.PhoneNumber
import jp.co.brimeren.auth.entity.User.UserId
import jp.co.brimeren.core.entity.ApiError
import jp.co.brimeren.tap.Application
import jp.co.brimeren.tap.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import records.AccessToken2
import records.UserRecord
import java.util.Date

/** The code screen logs in, resends, and the stored login is kept fresh. */
@RunWith(RobolectricTestRunner::class)
class CodeScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AuthTestKit.serve()
        @AfterClass @JvmStatic fun stop() = AuthTestKit.server.stop()
    }

    /**
     * Each test instance gets a fresh kit, while the server it talks to is the class-wide
     * AuthTestKit.server.
     */
    private val kit = AuthTestKit()
    private val number = "08011112222"

    /**
     * These are getters rather than stored values, so each read looks up the repository of the
     * Application that Robolectric created for the current test.
     */
    private val repository get() = (RuntimeEnvironment.getApplication() as Application).authentications
    private val dao get() = repository.dataSource.dataSource

    @Test fun theRightCodeStoresTheLoginAndReachesMain() {
        kit.reachCodeScreen(number)
        // Submit starts disabled while the code field is still empty.
        assertFalse(kit.enabled("Submit"))
        // Types the code the server last issued for this number, read back from the server.
        kit.type("Verification code", kit.server.lastCode(number))
        kit.tap("Submit")
        kit.waitFor("the success dialog") { kit.shows("Verified") }
        kit.tap("OK")
        kit.waitFor("the main screen") { kit.nav.currentDestination?.id == R.id.mainFragment }

        // findUser can emit null when nothing is stored, as the wrong-code test shows, so the !!
        // fails this test if verification stored no user.
        val user = kit.offMain { runBlocking { dao.findUser().first() } }!!
        assertEquals(kit.server.appIdOf(number), user.userId.value)
        assertEquals(number, user.phoneNumber.value)
        val token = kit.offMain { runBlocking { dao.findAccessToken().first() } }!!
        // The stored token must expire after the current time, so the login it records is still
        // usable.
        assertTrue(token.expirationDate.after(Date()))
    }

    @Test fun aWrongCodeShowsTheErrorDialog() {
        kit.reachCodeScreen(number)
        // Types 000000 unless that is the issued code, in which case it types 111111, so the typed
        // code always differs from the issued one. For example, if the last code is 000000, the
        // field gets 111111.
        kit.type("Verification code", "000000".takeIf { it != kit.server.lastCode(number) } ?: "111111")
        kit.tap("Submit")
        kit.waitFor("the error dialog") { kit.shows("Error") }
        kit.tap("OK")
        // Dismissing the dialog returns to the form, and only then is the DAO checked to hold no
        // user.
        kit.waitFor("the form again") { !kit.shows("Error") }
        assertNull(kit.offMain { runBlocking { dao.findUser().first() } })
    }

    @Test fun resendShowsTheSnackbar() {
        kit.reachCodeScreen(number)
        kit.tap("Resend by call")
        kit.waitFor("the snackbar") { kit.shows("The code has been resent.") }
        // Tapping resend by call must reach the server, which records the send type in lowercase.
        assertEquals("call", kit.server.lastSendType(number))
    }

    @Test fun onlyPlayServicesHandTheScreenAnSms() {
        kit.reachCodeScreen(number)
        // Builds a broadcast shaped like the SMS Retriever's, with a SUCCESS status and a consent
        // intent whose action, consent, identifies it if it is started.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent"))
        // The first delivery happens before the app holds SmsRetriever.SEND_PERMISSION, and the
        // screen must not start any activity for it.
        kit.activity.sendBroadcast(sms)
        kit.idle()
        assertNull("a broadcast without the SMS Retriever's permission", shadowOf(kit.activity).nextStartedActivityForResult)
        // Granting the permission lets the same broadcast through, and the screen must then start
        // the consent intent for a result.
        shadowOf(kit.activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        kit.activity.sendBroadcast(sms)
        kit.idle()
        assertEquals("consent", shadowOf(kit.activity).nextStartedActivityForResult?.intent?.action)
    }

    @Test fun aUserWithoutAnIdCanBeHashed() {
        // A User whose id is null must still hash and compare equal, so two equal users collapse
        // into a one-element set.
        val user = app.auth.tracking.User(null, PhoneNumber(number))
        assertEquals(setOf(user), hashSetOf(user, app.auth.tracking.User(null, PhoneNumber(number))))
    }

    @Test fun anExpiredTokenIsRefreshed() {
        val phone = PhoneNumber(number)
        // Logs in through the repository itself, so the server knows this user before the stored
        // token is replaced.
        kit.offMain {
            runBlocking {
                repository.sendAuthenticationCode(phone, CodeSendType.SMS)
                repository.verifyAuthenticationCode(phone, AuthenticationCode(kit.server.lastCode(number)))
            }
        }
        val userId = UserId(kit.server.appIdOf(number))
        // Overwrites the stored token with one that expired at the epoch, Date(0), which forces
        // getValidAccessToken to get a new one.
        kit.offMain { runBlocking { dao.insert(AccessToken2(userId, "expired", Date(0))) } }

        val token = kit.offMain { runBlocking { repository.getValidAccessToken() } }
        assertNotEquals("expired", token.tokenValue)
        assertTrue(token.expirationDate.after(Date()))
        // The new token must also be written back to the DAO, not only returned.
        val stored = kit.offMain { runBlocking { dao.findAccessToken().first() } }!!
        assertEquals(token.tokenValue, stored.tokenValue)
    }

    @Test fun userNotFoundWipesTheStoredLogin() {
        // This id was never issued by the server, so the token request is answered with
        // UserNotFound.
        val ghost = UserId("unknown-app-id")
        kit.offMain {
            runBlocking {
                dao.insert(UserRecord(ghost, PhoneNumber(number), Date()))
                dao.insert(AccessToken2(ghost, "expired", Date(0)))
            }
        }
        // fail throws an AssertionError, which the catch below does not match, so reaching it
        // still fails the test.
        try {
            kit.offMain { runBlocking { repository.getValidAccessToken() } }
            fail("expected UserNotFound")
        } catch (expected: ApiError.UserNotFound) {
        }
        // After UserNotFound, both the stored user and the stored token must be gone.
        assertNull(kit.offMain { runBlocking { dao.findUser().first() } })
        assertNull(kit.offMain { runBlocking { dao.findAccessToken().first() } })
    }
}
