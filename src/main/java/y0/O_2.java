package y0;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The composition locals under the name the decompiled code reads: a = LocalConfiguration, b = LocalContext.
 */
public final class O_2 {
    public static final ProvidableCompositionLocal<Configuration> a = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();

    private O_2() {
    }
}
