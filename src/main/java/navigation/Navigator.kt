package navigation

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Navigates from [fragment] (the code screen's way on after the login).
 */
open class Navigator(@JvmField val fragment: Fragment) {
    /** The activity the fragment is attached to when the navigator is made (calls' screens finish it). */
    @JvmField
    val activity: Activity? = fragment.activity
}
