package lifecycle;

import androidx.lifecycle.Lifecycle;

/** androidx's Lifecycle.State constants under the name the callers use. */
public final class LifecycleState {
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

    private LifecycleState() {
    }
}
