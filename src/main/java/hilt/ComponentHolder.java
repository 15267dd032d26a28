package hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager under the name and member names the fragments use. */
public final class ComponentHolder extends FragmentComponentManager {
    public ComponentHolder(Fragment fragment) {
        super(fragment);
    }

    public Object getComponent() {
        return generatedComponent();
    }

    /** The activity behind a (wrapped) context. */
    public static Context unwrapContext(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
