package X6

import androidx.compose.ui.input.key.Key

/** Library helper under the name the callers use: e = the Compose key code of an Android key code. */
object a_2 {
    @JvmStatic
    fun e(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
