package q4;

import kotlin.ResultKt;

/**
 * Static helper under the name the decompiled coroutine bodies call: E hands on to ResultKt.throwOnFailure.
 */
public final class u0 {
    private u0() {
    }

    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The screens' scaffold (app.layout.CoroutineScopes.Scaffold). */
    public static void a(boolean scrollable, androidx.compose.material3.SnackbarHostState snackbarHostState, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.layout.CoroutineScopes.Scaffold(scrollable, snackbarHostState, content, composer, changed, defaults);
    }

    /** The service buttons (app.tutorial.ui.TutorialComponents.ServiceButtons); modifier null = none. */
    public static void f(kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.tutorial.ui.TutorialComponents.ServiceButtons(onClick, modifier, composer, 0);
    }
}
