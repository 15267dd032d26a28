package n1;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

/** AndroidX ContextCompat's helpers under the name the callers use. */
public final class h_2 {
    private h_2() {
    }

    public static File getNoBackupFilesDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }

    /** ContextCompat.registerReceiver(context, receiver, filter, flags). */
    public static android.content.Intent registerReceiver(android.content.Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter, int flags) {
        return androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
