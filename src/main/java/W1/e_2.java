package W1;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * DefaultLifecycleObserver as the decompiled view models implement it: g is their onResume.
 */
public interface e_2 extends DefaultLifecycleObserver {
    void g(LifecycleOwner owner);

    @Override
    default void onResume(LifecycleOwner owner) {
        g(owner);
    }
}
