package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Java access to Updater.set (its JVM name carries a '-'): sets a node property on change.
 */
object ComposeUtils {
    @JvmStatic
    fun <T, V> applyUpdate(composer: Composer, setter: T.(V) -> Unit, value: V) {
        Updater<T>(composer).set(value, setter)
    }
}
