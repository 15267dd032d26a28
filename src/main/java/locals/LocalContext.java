package locals;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose's LocalContext under the name the callers use. */
public final class LocalContext {
    public static final ProvidableCompositionLocal<Context> current = AndroidCompositionLocals_androidKt.getLocalContext();

    private LocalContext() {
    }
}
