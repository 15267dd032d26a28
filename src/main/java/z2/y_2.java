package z2;

import android.util.Log;

/** Static helpers under the names the callers use: w logs a handled error, e draws the tutorial's bullet list. */
public final class y_2 {
    private y_2() {
    }

    /** Logs a handled error as a warning. */
    public static void w(String message, Throwable error) {
        Log.w("App", message, error);
    }

    /** The tutorial's bullet list (components.ItemListKt.ItemList). */
    public static void e(java.util.List items, androidx.compose.runtime.Composer composer, int changed) {
        components.ItemListKt.ItemList(items, composer, changed);
    }
}
