package navigation;

import androidx.fragment.app.Fragment;

/**
 * The navigator of an attached fragment (made in onAttach, so its activity is set).
 */
public final class FragmentNavigator extends Navigator {
    public FragmentNavigator(Fragment fragment) {
        super(fragment);
    }
}
