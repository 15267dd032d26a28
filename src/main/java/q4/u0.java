package q4;

/**
 * Static helper under the name the tutorial screen calls: f hands on to TutorialComponents.ServiceButtons.
 */
public final class u0 {
    private u0() {
    }

    /** The service buttons (app.tutorial.ui.TutorialComponents.ServiceButtons); modifier null = none. */
    public static void f(kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.tutorial.ui.TutorialComponents.ServiceButtons(onClick, modifier, composer, 0);
    }
}
