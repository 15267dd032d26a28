package header;

import androidx.compose.runtime.Composer;

/** The main screen's header bar under the name the screen calls. */
public final class AppHeader {
    private AppHeader() {
    }

    public static void headerBar(int changed, Composer composer) {
        HeaderBarKt.HeaderBar(composer, changed);
    }
}
