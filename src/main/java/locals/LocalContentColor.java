package locals;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** Compose's LocalDensity under the name the callers use (they read a text size in sp through it). */
public final class LocalContentColor {
    public static final ProvidableCompositionLocal<Density> current = CompositionLocalsKt.getLocalDensity();

    private LocalContentColor() {
    }
}
