package I6;

import kotlin.jvm.functions.Function0;

/** The tutorial's dialog under the name the callers use (d). */
public final class E_2 {
    private E_2() {
    }

    /** The tutorial's dialog (app.tutorial.ui.TutorialComponents.TutorialDialog). */
    public static void d(Object state, String title, boolean visible, Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        app.tutorial.ui.TutorialComponents.TutorialDialog(state, title, visible, onDismiss, composer, 0);
    }
}
