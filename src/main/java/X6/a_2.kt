package X6

import androidx.compose.ui.input.key.Key
import kotlin.math.roundToInt
import okio.BufferedSource
import okio.Source
import okio.buffer

/** Library helpers under the names the callers use (e = the Compose key code of an Android key code, i = okio's buffer(),
 * M = roundToInt). */
object a_2 {
    @JvmStatic
    fun e(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

    @JvmStatic
    fun i(source: Source): BufferedSource = source.buffer()

    @JvmStatic
    fun M(value: Double): Int = value.roundToInt()
}
