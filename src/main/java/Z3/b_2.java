package Z3;

import androidx.compose.runtime.Composer;

import app.components.ScreenKit;

import kotlin.jvm.functions.Function2;

/** The app's screen theme under the name the auth screens call. */
public final class b_2 {
    private b_2() {
    }

    public static void a(int changed, Composer composer, Function2 content, boolean darkTheme) {
        ScreenKit.Screen(changed, composer, content, darkTheme);
    }
}
