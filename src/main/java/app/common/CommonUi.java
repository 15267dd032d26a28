package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/** Dimension lookups and the list divider of the main screen's Java-written pieces. */
public final class CommonUi {
    private CommonUi() {
    }

    /** dimensionResource(id), as a Dp value. */
    public static float dimension(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    /** A full-width divider between list items. */
    public static void Separator(int changed, Composer composer) {
        SeparatorKt.Separator(composer, changed);
    }
}
