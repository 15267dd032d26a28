package z2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.util.Log;

import com.google.android.material.resources.MaterialAttributes;

/** Library static helpers under the names the callers use (A = Material's MaterialAttributes.resolveBoolean). */
public final class y_2 {
    private y_2() {
    }

    public static boolean A(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }

    /** Logs a handled error as a warning. */
    public static void w(String message, Throwable error) {
        Log.w("App", message, error);
    }

    public static ViewModelProvider.Factory r(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static boolean s(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The tutorial's bullet list (components.ItemListKt.ItemList). */
    public static void e(java.util.List items, androidx.compose.runtime.Composer composer, int changed) {
        components.ItemListKt.ItemList(items, composer, changed);
    }
}
