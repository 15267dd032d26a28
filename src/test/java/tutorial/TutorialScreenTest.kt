/*
 * Two Robolectric tests drive the main activity of a fresh launch through the tutorial, reading
 * and tapping its composed semantics through Screen and waiting with testkit's looper-idling
 * waits. The first test taps Next and checks both the navigation controller's destination and the
 * analytics log line. The second test taps a service button and inspects the intent that the tap
 * started.
 */
package tutorial

import testkit.eventLogged
import testkit.waitFor
import testkit.phone
import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import jp.co.brimeren.tap.R
import jp.co.brimeren.tap.start.Screen
import jp.co.brimeren.tap.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tutorial's Next asks for the permissions and goes on to the phone-number screen. */
@RunWith(RobolectricTestRunner::class)
class TutorialScreenTest {
    @Test fun nextWithThePermissionsGrantedReachesThePhoneScreen() {
        // phone runs Stands.phone and also reattaches the Play services activity callbacks from an
        // earlier test, which the analytics check below depends on.
        phone(RuntimeEnvironment.getApplication())
        // Both permissions are granted in the shadow application before the activity exists, so
        // the Next path runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main_view) as NavHostFragment).navController
        // Composition lands only after setup returns and the looper turns, so the text is polled
        // rather than read at once.
        waitFor("the tutorial") { Screen.texts(Screen.roots(activity)).contains("Next") }
        assertTrue(Screen.tap(Screen.roots(activity), "Next"))
        waitFor("the phone-number screen") { nav.currentDestination?.id == R.id.phoneNumberInputFragment }
        assertTrue(eventLogged("tap_button", "item_category=tutorial", "item_name=authentication"))
    }

    @Test fun aServiceButtonOpensThatServicesPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the tutorial") { Screen.texts(Screen.roots(activity)).contains("Lucia") }
        assertTrue(Screen.tap(Screen.roots(activity), "Lucia"))
        // nextStartedActivity takes the next activity intent that Robolectric recorded; nothing is
        // actually opened, so only its data URI is compared.
        assertEquals("https://lucia.example/", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }
}
