package tvo.webrtc.audio;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Outlined hash steps under the name the hashCode methods call:
 * b(h, m, v) = (h + Long.hashCode(v)) * m, c(h, v, m) = (h + Boolean.hashCode(v)) * m; and e, the
 * outlined step that stores a layout node's composite key hash.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int c(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void e(int hash, Composer composer, int key, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(key), setter);
    }
}
