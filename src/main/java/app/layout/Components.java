package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The form gap and submit button under the names the phone screen calls (as a.a_2 b / a). */
public final class Components {
    private Components() {
    }

    public static void Spacer(int changed, Composer composer) {
        a.a_2.b(changed, composer);
    }

    public static void SubmitButton(Modifier modifier, String text, boolean enabled, boolean loading, Function0 onClick, Composer composer, int changed, int defaults) {
        a.a_2.a(modifier, text, enabled, loading, onClick, composer, changed, defaults);
    }
}
