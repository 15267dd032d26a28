package C

import android.view.KeyEvent

/** Maps a key event to a text-editing command number (0 = none); the fallback of a0_2. */
interface b0_2 {
    fun d(event: KeyEvent): Int
}
