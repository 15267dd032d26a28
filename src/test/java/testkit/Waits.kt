package testkit

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/** Idles the main looper until [condition] holds (the app's network and database work runs on other threads). */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Runs [block] on another thread (Room refuses the main one) while the main looper keeps turning. */
fun <T> offMain(block: () -> T): T {
    val result = AtomicReference<Result<T>>()
    Thread { result.set(runCatching(block)) }.start()
    waitFor("background work") { result.get() != null }
    return result.get().getOrThrow()
}
