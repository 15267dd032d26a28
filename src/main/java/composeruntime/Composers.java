package composeruntime;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the value of an unset remembered slot) under the name the callers use. */
public final class Composers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Composers() {
    }
}
