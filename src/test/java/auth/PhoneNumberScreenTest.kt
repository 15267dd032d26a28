/*
 * Drives the phone-number screen with AuthTestKit against the class-wide local server, which the
 * companion starts and stops. One test submits a number with the call option, then checks both
 * what the server recorded and the navigation arguments handed to the code screen. Another submits
 * an invalid number to raise the error dialog and checks the form recovers. The last checks that
 * the number hint fails without Play services and the number can still be typed.
 */
package auth

import authview.AuthCodeInputFragmentArgs
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.view.AuthenticationCodeInputFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The phone-number screen sends the code through the auth API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AuthTestKit.serve()
        @AfterClass @JvmStatic fun stop() = AuthTestKit.server.stop()
    }

    private val kit = AuthTestKit()

    @Test fun submitReachesTheStandInAndOpensTheCodeScreen() {
        kit.openPhoneScreen()
        // Submit stays disabled until a number is entered.
        assertFalse(kit.enabled("Submit"))
        kit.reachCodeScreen("09012345678", sendType = "Call")

        assertEquals("call", kit.server.lastSendType("09012345678"))
        // Reads the code screen's arguments back from its bundle, confirming the number and the
        // send type were passed through navigation.
        val args = AuthCodeInputFragmentArgs.fromBundle((kit.fragment as AuthenticationCodeInputFragment).requireArguments())
        assertEquals("09012345678", args.codeTarget.phoneNumber.value)
        assertEquals(CodeSendType.CALL, args.codeTarget.codeSendType)
    }

    @Test fun apiErrorShowsTheErrorDialog() {
        kit.openPhoneScreen()
        // Submits a three-digit number, which the server answers with an error.
        kit.type("Phone number", "123")
        kit.tap("Submit")
        kit.waitFor("the error dialog") { kit.shows("Error") }
        kit.tap("OK")
        // After the dialog is dismissed Submit must be enabled again, so a failed submit does not
        // leave the form locked.
        kit.waitFor("the form again") { !kit.shows("Error") && kit.enabled("Submit") }
    }

    /** The field's first focus asks Play services (the real library) for the number; without them it fails and the number is typed. */
    @Test fun withoutPlayServicesTheNumberHintFailsAndTheNumberIsTyped() {
        kit.openPhoneScreen()
        kit.tap("Phone number")
        kit.waitFor("the hint's failure") {
            // The match needs the exact log message on tag auth together with an ApiException
            // whose status is API_NOT_CONNECTED.
            ShadowLog.getLogsForTag("auth").any { it.msg == "phone-number selection launch failed." && (it.throwable as? ApiException)?.statusCode == CommonStatusCodes.API_NOT_CONNECTED }
        }
        kit.type("Phone number", "09012345678")
        assertTrue(kit.shows("09012345678"))
    }
}
