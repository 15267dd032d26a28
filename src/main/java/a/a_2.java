package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import components.AppWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The shared widgets under the names the code calls: a (action button), b (vertical space), e (permission request), c (the caller's name).
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Modifier modifier, String text, boolean enabled, boolean loading, Function0 onClick, Composer composer, int changed, int defaults) {
        AppWidgets.actionButton(modifier, text, enabled, loading, onClick, composer, changed, defaults);
    }

    public static void b(int changed, Composer composer) {
        AppWidgets.verticalSpace(composer, changed);
    }

    public static void c(app.call.event.Caller caller, Modifier modifier, Composer composer, int changed) {
        app.content.CallComponents.CallerName(caller, modifier, composer, changed);
    }

    public static void e(Modifier modifier, List permissions, Function1 message, Function1 onResult, Composer composer, int changed) {
        AppWidgets.permissionRequest(modifier, permissions, message, onResult, composer, changed);
    }
}
