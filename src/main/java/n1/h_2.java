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
}
