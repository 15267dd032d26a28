package x7;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

/**
 * Static helper under the name the code calls: D navigates the fragment's NavController.
 */
public final class m_2 {
    private m_2() {
    }

    public static void D(Fragment fragment, NavDirections directions) {
        FragmentKt.findNavController(fragment).navigate(directions);
    }
}
