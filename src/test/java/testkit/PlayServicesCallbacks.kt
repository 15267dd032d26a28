package testkit

import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import jp.co.brimeren.tap.start.Stands
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.ReflectionHelpers

/**
 * Play services (Firebase Analytics among them) registers its activity callbacks once in the JVM, on the Application
 * of the test that first starts it; in each later test it hears of no activity and takes the app to be in the
 * background (a screen_view is dropped: "Cannot log screen view event when the app is in the background"). On a phone
 * each start of the app is a new process with its one Application. Before each test (META-INF/services) the
 * callbacks are looked for on the last test's Application, until they are found.
 *
 * Robolectric answers a bindService by posting onServiceConnected to the main looper, and empties that looper after
 * each test. When Analytics' own thread binds its measurement service as a test ends, that answer goes with the
 * queue: the connection waits for the whole JVM ("Connection attempt already in progress"), and no event of a later
 * test reaches a service. Robolectric does not record whether the answer to a connection's last bind ran, so before
 * each test every measurement connection still bound in the last test is told that its bind came to nothing, as
 * Robolectric tells a bind that finds no service (the last test's service is gone): a waiting one tries again with
 * this test's service at its next event, one that has its service keeps it.
 */
class PlayServicesCallbacks : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // the Application and the bound connections here are still the last test's
        val app = RuntimeEnvironment.getApplication() ?: return
        if (registered.isEmpty()) registered += playServices(app)
        val bound = shadowOf(app).boundServiceConnections.let { synchronized(it) { it.toSet() } }
        bound.filter { it.javaClass.name.startsWith("com.google.android.gms.measurement.") }.forEach { it.onServiceConnected(null, null) }
    }
}

private val registered = mutableListOf<ActivityLifecycleCallbacks>()

private fun playServices(app: Application) = ReflectionHelpers.getField<List<ActivityLifecycleCallbacks>>(app, "mActivityLifecycleCallbacks")
    .filter { it.javaClass.name.startsWith("com.google.android.gms.") }

/** [Stands.phone], and this test's activities reach the callbacks that Play services registered in an earlier test. */
fun phone(app: Application) {
    Stands.phone(app)
    if (playServices(app).isEmpty()) registered.forEach(app::registerActivityLifecycleCallbacks)
}
