package C

import androidx.compose.ui.input.key.Key

/** Compose key codes of the keys the key mapping looks at. */
object q0_2 {
    @JvmField val c: Long = Key.H.keyCode
    @JvmField val h: Long = Key.Backslash.keyCode
    @JvmField val i: Long = Key.DirectionLeft.keyCode
    @JvmField val j: Long = Key.DirectionRight.keyCode
    @JvmField val k: Long = Key.DirectionUp.keyCode
    @JvmField val l: Long = Key.DirectionDown.keyCode
    @JvmField val o: Long = Key.MoveHome.keyCode
    @JvmField val p: Long = Key.MoveEnd.keyCode
    @JvmField val s: Long = Key.Backspace.keyCode
    @JvmField val t: Long = Key.Delete.keyCode
}
