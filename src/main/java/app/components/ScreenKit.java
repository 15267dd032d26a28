package app.components;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

/** The app's screen frame (its Material theme) and image lookups for the screens. */
public final class ScreenKit {
    private ScreenKit() {
    }

    /**
     * Runs content inside the app's Material theme. changed carries the caller's flags; content is
     * always handed on as uncertain, so it decides itself whether to recompose.
     */
    public static void Screen(int changed, Composer composer, Function2 content, boolean darkTheme) {
        composer.startReplaceGroup(-1450301937);
        // Default color scheme, shapes and typography (default mask 7).
        MaterialThemeKt.MaterialTheme(null, null, null, content, composer, 0, 7);
        composer.endReplaceGroup();
    }

    /** The painter of a drawable resource. */
    public static Painter painter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
