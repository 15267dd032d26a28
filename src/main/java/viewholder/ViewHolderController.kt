package viewholder

import android.view.View

/** The receiver type of StateActionLambda label 9 (a holder whose container view is laid out again). */
interface ViewHolderController {
    val containerView: View
}
