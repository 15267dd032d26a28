package callbacks

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.main.NavigateTarget
import jp.co.brimeren.tap.R

/** The boot screen's onNavigate: goes from the boot screen to the main screen or the tutorial. */
class FragmentCallback(
    val fragment: Fragment,
    val kind: Int,
) : (NavigateTarget) -> Unit {
    override fun invoke(target: NavigateTarget) {
        val action = when (target) {
            NavigateTarget.TOP -> R.id.action_bootFragment_to_mainFragment
            NavigateTarget.TUTORIAL -> R.id.action_bootFragment_to_tutorialFragment
        }
        fragment.findNavController().navigate(action)
    }
}
