package testkit

import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import jp.co.brimeren.tap.start.Stands
import org.robolectric.RuntimeEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.ReflectionHelpers

/**
 * Play services (Firebase Analytics among them) registers its activity callbacks once in the JVM, on the Application
 * of the test that first starts it; in each later test it hears of no activity and takes the app to be in the
 * background (a screen_view is dropped: "Cannot log screen view event when the app is in the background"). On a phone
 * each start of the app is a new process with its one Application. Before each test (META-INF/services) the
 * callbacks are looked for on the last test's Application, until they are found.
 */
class PlayServicesCallbacks : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // the Application here is still the last test's
        if (registered.isEmpty()) RuntimeEnvironment.getApplication()?.let { registered += playServices(it) }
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
