package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import components.AppWidgets;

import dagger.hilt.internal.Preconditions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers under the name the code calls: k = Preconditions.checkState, w = listOf,
 * and the shared widgets a (action button), b (vertical space), e (permission request).
 */
public final class a_2 {
    private a_2() {
    }

    public static void k(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    public static List w(Object element) {
        return CollectionsKt.listOf(element);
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
