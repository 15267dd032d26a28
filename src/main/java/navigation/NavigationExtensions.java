package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/** findNavController(fragment).navigate(directions) under the name the callers use. */
public final class NavigationExtensions {
    private NavigationExtensions() {
    }

    public static void navigateTo(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }
}
