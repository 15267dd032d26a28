package testkit

import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Compose keeps one AndroidUiDispatcher.Main for the whole JVM, and Robolectric empties the main looper after each
 * test. When a background thread (a flow's emission, a state write) dispatches to it as a test ends, the callback
 * that it posted goes with the queue; as it posts only while none is pending, it never runs anything again, and no
 * screen of a later test composes. Before each test (META-INF/services) it is told that nothing is pending, so that
 * its next dispatch posts again and runs what waits.
 */
class ComposeDispatcherRearm : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = field("Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]
        for (pending in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) field(pending).setBoolean(dispatcher, false)
    }

    private fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
}
