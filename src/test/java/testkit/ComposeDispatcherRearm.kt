package testkit

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.ReflectionHelpers
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose keeps one AndroidUiDispatcher.Main for the whole JVM, and Robolectric empties the main looper (resetting the
 * Choreographer first) after each test and again while it sets up the next one, after this plugin has run. When a
 * background thread (a flow's emission, a state write of an earlier test) dispatches to it just before one of those,
 * the callback that it posted goes with the queue; as it posts only while none is pending, it never runs anything
 * again, and no screen of the test composes. Before each test (META-INF/services) a thread waits until Robolectric has
 * emptied the looper for this test, then tells the dispatcher and its Choreographer that nothing is pending and hands
 * the dispatcher an empty task, so that it posts again and runs what waits.
 */
class ComposeDispatcherRearm : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = field("Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        val handler = Handler(Looper.getMainLooper())
        val marker = Runnable {}
        handler.post(marker)
        Thread {
            while (handler.hasCallbacks(marker)) Thread.sleep(1)
            synchronized(field("lock").get(dispatcher)) {
                for (pending in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) field(pending).setBoolean(dispatcher, false)
            }
            synchronized(ReflectionHelpers.getField<Any>(dispatcher.choreographer, "mLock")) {
                ReflectionHelpers.setField(dispatcher.choreographer, "mFrameScheduled", false)
            }
            dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        }.start()
    }

    private fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
}
