package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Java access to Updater.set (its JVM name carries a '-'): sets a node property on change;
 * updateChangedFlags hands on to Compose's updateChangedFlags (through M.d_2.V).
 */
object ComposeUtils {
    @JvmStatic
    fun <T, V> applyUpdate(composer: Composer, setter: T.(V) -> Unit, value: V) {
        Updater<T>(composer).set(value, setter)
    }

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = M.d_2.V(flags)
}
