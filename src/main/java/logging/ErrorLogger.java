package logging;

import android.util.Log;

/**
 * Logs an error that the app handles and goes on from.
 */
public final class ErrorLogger {
    private static final String TAG = "App";

    private ErrorLogger() {
    }

    public static void logError(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
