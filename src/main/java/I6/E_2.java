package I6;

import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** Library static helpers under the names the callers use (w = HandlerCompat.createAsync). */
public final class E_2 {
    private E_2() {
    }

    public static Handler w(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }

    public static Lazy I(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** NavHostFragment.findNavController(fragment). */
    public static androidx.navigation.NavController y(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    /** The tutorial's dialog (app.tutorial.ui.TutorialComponents.TutorialDialog). */
    public static void d(Object state, String title, boolean visible, Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        app.tutorial.ui.TutorialComponents.TutorialDialog(state, title, visible, onDismiss, composer, 0);
    }
}
