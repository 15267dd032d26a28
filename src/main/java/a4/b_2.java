package a4;

import dagger.hilt.android.internal.Contexts;
import android.content.Context;
import android.app.Application;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.comparisons.ComparisonsKt;

/** Compose's stringResource and Kotlin's compareValues under the names the callers use. */
public final class b_2 {
    private b_2() {
    }

    public static String E(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The auth screens' error text for a failure. */
    public static String p(Throwable cause, Composer composer) {
        return app.ui.AuthComponents.errorMessage(cause, composer, 0);
    }

    public static int n(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static Application r(Context context) {
        return Contexts.getApplication(context);
    }
}
