package testkit

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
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

/** Firebase Analytics' line for each event it records (tag FA at verbose, as Stands.phone sets it), standard names with their short forms beside them. */
private val recorded = Regex("^Logging event: origin=app,name=(\\w+)(\\(_\\w+\\))?,params=Bundle\\[\\{(.*)\\}\\]$")
private val shortName = Regex("\\(_\\w+\\)=")

/** Whether Firebase Analytics records the event [name] with each of these KEY=VALUE [params] within 30 s (on its own thread). */
fun eventLogged(name: String, vararg params: String) = runCatching {
    waitFor("the event $name ${params.asList()}") {
        ShadowLog.getLogsForTag("FA").mapNotNull { recorded.find(it.msg) }
            .any { it.groupValues[1] == name && it.groupValues[3].replace(shortName, "=").split(", ").containsAll(params.asList()) }
    }
}.isSuccess
