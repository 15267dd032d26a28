package app.theme;

import androidx.compose.runtime.Composer;

import app.components.ScreenKit;

import kotlin.jvm.functions.Function2;

/** The app's screen theme under the name the code screen calls. */
public final class Check {
    private Check() {
    }

    public static void Surface(int changed, Composer composer, Function2 content, boolean darkTheme) {
        ScreenKit.Screen(changed, composer, content, darkTheme);
    }
}
