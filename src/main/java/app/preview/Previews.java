package app.preview;

import androidx.compose.runtime.Composer;

/** Preview bodies of the main screen's pieces (reached only from preview lambdas). */
public final class Previews {
    private Previews() {
    }

    /** The notice list as the main screen shows it. */
    public static void Body(int changed, Composer composer) {
        NoticePreviewKt.NoticePreview(composer, changed);
    }
}
