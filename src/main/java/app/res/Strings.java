package app.res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** String resources for the Java-written screens: of(id, composer) = stringResource(id). */
public final class Strings {
    private Strings() {
    }

    public static String of(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
