package auth

import authview.AuthCodeInputFragmentArgs
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.view.AuthenticationCodeInputFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 5: the phone-number screen sends the code through the auth API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberScreenTest {
    private lateinit var kit: AuthTestKit

    @Before fun start() { kit = AuthTestKit() }
    @After fun stop() = kit.close()

    @Test fun submitReachesTheStandInAndOpensTheCodeScreen() {
        kit.reachCodeScreen("09012345678", sendType = "Call")

        assertNotNull(kit.server.lastCode("09012345678"))
        assertEquals("call", kit.server.lastSendType("09012345678"))
        val args = AuthCodeInputFragmentArgs.fromBundle((kit.fragment as AuthenticationCodeInputFragment).requireArguments())
        assertEquals("09012345678", args.codeTarget.phoneNumber.value)
        assertEquals(CodeSendType.CALL, args.codeTarget.codeSendType)
    }

    @Test fun emptyFieldKeepsSubmitDisabled() {
        kit.openPhoneScreen()
        assertFalse(kit.enabled("Submit"))
        kit.type("Phone number", "0901")
        assertTrue(kit.enabled("Submit"))
        kit.type("Phone number", "")
        assertFalse(kit.enabled("Submit"))
    }

    @Test fun apiErrorShowsTheErrorDialog() {
        kit.openPhoneScreen()
        kit.type("Phone number", "123")
        kit.tap("Submit")
        kit.waitFor("the error dialog") { kit.shows("Error") }
        assertTrue(kit.shows("Something went wrong. Please try again."))
        kit.tap("OK")
        kit.waitFor("the form again") { !kit.shows("Error") && kit.enabled("Submit") }
    }
}
