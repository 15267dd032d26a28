package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.call.event.Caller;

import kotlin.jvm.functions.Function0;

/**
 * The shared widgets in the argument order the decompiled screens call them (AppWidgets.kt draws them).
 */
public final class AppComponents {
    private AppComponents() {
    }

    public static void actionButton(Modifier modifier, String text, boolean enabled, boolean loading, Function0 onClick, Composer composer, int changed, int defaults) {
        AppWidgets.actionButton(modifier, text, enabled, loading, onClick, composer, changed, defaults);
    }

    public static void verticalSpace(int changed, Composer composer) {
        AppWidgets.verticalSpace(composer, changed);
    }

    public static void callerInfo(Caller caller, Modifier modifier, Composer composer, int changed) {
        AppWidgets.callerInfo(caller, modifier, composer, changed);
    }
}
