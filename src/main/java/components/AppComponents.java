package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.call.event.Caller;

import kotlin.jvm.functions.Function0;

/**
 * The shared widgets in the argument order the screens call them (AppWidgets.kt draws them).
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

    /** A dimension resource in dp. */
    public static float dimensionResource(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    /** A size in dp as a text size in sp for the density (a TextUnit as a long). */
    public static long toSp(androidx.compose.ui.unit.Density density, float dp) {
        return AppWidgets.toSp(density, dp);
    }

    /** The permission request of the main screen (message names each missing permission). */
    public static void userList(Modifier modifier, java.util.List permissions, kotlin.jvm.functions.Function1 message, kotlin.jvm.functions.Function1 onResult, Composer composer, int changed) {
        AppWidgets.permissionRequest(modifier, permissions, message, onResult, composer, changed);
    }
}
