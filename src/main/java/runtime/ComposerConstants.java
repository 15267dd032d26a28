package runtime;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty under the name the decompiled screens read.
 */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
