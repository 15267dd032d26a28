package M;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the value of an unset remembered slot) under the name the callers use. */
public final class k_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private k_2() {
    }
}
