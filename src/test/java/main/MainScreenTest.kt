package main

import testkit.eventLogged
import testkit.offMain
import testkit.phone
import android.Manifest
import android.content.ClipboardManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.main.MainViewModel
import app.screens.StateActionLambda
import authstub.AuthApiStandIn
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import jp.co.brimeren.auth.entity.PhoneNumber
import jp.co.brimeren.auth.entity.User.UserId
import jp.co.brimeren.tap.Application
import jp.co.brimeren.tap.R
import jp.co.brimeren.tap.view.MainActivity
import jp.co.brimeren.tap.view.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import records.AccessToken2
import records.UserRecord
import java.util.Date

/** The main screen of a stored login, driven through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Read anew on each use, so it always reflects the current application instance.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Application
    private lateinit var activity: MainActivity
    /**
     * Both look up the NavHostFragment on each use, so they follow navigation; fragment is the
     * host's primary child, the screen being shown.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main_view) as NavHostFragment).navController
    private val fragment get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main_view) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Runs everything queued on the main looper, including UI updates posted after a tap.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Wraps the shared waitFor so that a timeout's message also lists the texts on screen.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = try {
        testkit.waitFor(what, condition)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; screen: ${texts()}")
    }

    /** Stores a login (off the main thread, as Room asks), starts the app and waits for the main screen. */
    private fun start(tokenValidMs: Long = 3_600_000, grant: Boolean = true) {
        phone(app)
        // Granting microphone and notification permissions up front keeps the permission list off
        // the screen unless a test withholds them.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        offMain {
            val dao = app.authentications.dataSource.dataSource
            runBlocking {
                dao.insert(UserRecord(UserId("user-7"), PhoneNumber("08011112222"), Date()))
                // The token expires tokenValidMs from now, so a negative value stores a token that
                // has already expired.
                dao.insert(AccessToken2(UserId("user-7"), "access-7", Date(System.currentTimeMillis() + tokenValidMs)))
            }
        }
        // Robolectric's setup takes the activity through create, start and resume and makes it
        // visible.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With an expired token the stored number is not awaited, because that test expects an
        // error dialog instead.
        waitFor("the main screen") { nav.currentDestination?.id == R.id.mainFragment && (tokenValidMs < 0 || "08011112222" in texts()) }
    }

    companion object {
        private lateinit var server: AuthApiStandIn

        // The Application builds its API client before each test: the stand-in runs before.
        @BeforeClass @JvmStatic fun serve() {
            server = AuthApiStandIn.start()
            System.setProperty("app.api.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private fun nodes(): List<SemanticsNode> {
        // The roots are the current fragment's view, when it can be read, and the decor view of
        // the latest dialog only while it is showing; runCatching absorbs a fragment lookup that
        // throws.
        val roots = listOfNotNull(runCatching { fragment.view }.getOrNull(), ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        // Each root is searched for Compose roots and their unmerged semantics trees are
        // flattened, so text inside a merged button still appears as a node of its own.
        return roots.flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Walks the view tree recursively and keeps each view that is a Compose root; other views that
     * have no children add nothing.
     */
    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists a node and all of its descendants depth first, each parent before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Before start has built the activity there is nothing to read, so an empty list is returned
     * and a failure message can still be built.
     */
    private fun texts() = if (::activity.isInitialized) nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } else emptyList()

    private fun tap(text: String) {
        // Takes the first node whose text list holds an exact match; first throws
        // NoSuchElementException if no node does.
        var n: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // Climbs to the nearest ancestor with a click action, because the text node itself may not
        // have one; running out of parents fails at !! with a NullPointerException.
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the click's effects run before the test checks them.
        idle()
    }

    @Test fun showsTheStoredNumberAndLogsTheScreenView() {
        start()
        val shown = texts()
        for (text in listOf("Registered phone number", "Calls from the services below reach this phone number.", "Register another number", "Uranai", "Koilabo")) {
            assertTrue("$text in $shown", text in shown)
        }
        assertTrue(eventLogged("screen_view", "ga_screen=description"))
    }

    @Test fun authenticateLogsItsTapAndOpensThePhoneNumberScreen() {
        start()
        tap("Register another number")
        waitFor("the phone-number screen") { nav.currentDestination?.id == R.id.phoneNumberInputFragment }
        assertTrue(eventLogged("tap_button", "item_category=description", "item_name=authentication"))
    }

    @Test fun aServiceButtonOpensThatServiceThroughTheNavigator() {
        start()
        tap("Uranai")
        val url = app.getString(R.string.service_url_uranai)
        // An empty service URL means no activity is expected, so the assertion then compares
        // against null.
        assertEquals(url.ifEmpty { null }, shadowOf(app).nextStartedActivity?.dataString)
    }

    @Test fun appSettingsOpensTheAppsSettingsScreen() {
        start()
        // getViewModel returns the view model the shown fragment itself uses.
        val vm = (fragment as MainFragment).getViewModel()
        // The screen's handler as MainFragment binds it.
        StateActionLambda(0, vm, MainViewModel::class.java, "onClickAppSettings", "onClickAppSettings()V", 0, 15).invoke()
        idle()
        // nextStartedActivity removes and returns the oldest intent started since the last check.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
    }

    @Test fun tenTapsOnTheNumberCopyTheUserId() {
        start()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // Nine taps must not copy anything yet, so no toast has appeared.
        repeat(9) { tap("08011112222") }
        assertNull(ShadowToast.getTextOfLatestToast())
        // The tenth tap is expected to copy the user ID and show a toast, and the wait allows for
        // that happening after background work.
        tap("08011112222")
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "User ID copied" }
        assertEquals("user-7", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("User ID", clipboard.primaryClip!!.description.label)
    }

    @Test fun thePermissionListAsksAndGoesWhenGranted() {
        start(grant = false)
        assertTrue(texts().any { it.contains("Microphone") })
        // With the permissions withheld, the activity is expected to have requested them, the
        // microphone among them.
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in asked.requestedPermissions)
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // A zero-filled result array reports every permission as granted, because
        // PERMISSION_GRANTED is 0.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // The permission list must disappear once the grant is reported.
        waitFor("the list to go") { texts().none { it.contains("Microphone") } }
    }

    @Test fun anUnknownUserGetsTheErrorDialogAndItsDismissalGoesToTheTop() {
        // An expired token makes the screen refresh it; the server does not know user-7.
        start(tokenValidMs = -60_000)
        // The expected text comes from the same string resource the app shows.
        val message = app.getString(R.string.auth_error_user_not_found)
        waitFor("the error dialog") { message in texts() }
        // The dialog's button is found by the platform's own ok string.
        tap(app.getString(android.R.string.ok))
        waitFor("the top (boot, then the tutorial: the login is gone)") { nav.currentDestination?.id == R.id.tutorialFragment }
    }

    @Test fun theLicencesMenuItemOpensTheLicencesScreen() {
        start()
        // Robolectric's clickMenuItem calls the activity's options-menu handler for the licences
        // item.
        shadowOf(activity).clickMenuItem(R.id.menu_licenses)
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
