package z2;

import android.util.Log;

/** Static helper under the name the callers use: w logs a handled error. */
public final class y_2 {
    private y_2() {
    }

    /** Logs a handled error as a warning. */
    public static void w(String message, Throwable error) {
        Log.w("App", message, error);
    }
}
