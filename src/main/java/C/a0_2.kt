package C

import android.view.KeyEvent

/** Maps a key event to a text-editing command number (0 = none). */
interface a0_2 {
    fun d(event: KeyEvent): Int
}
