package layout;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement constants under the name the decompiled screens read.
 */
public final class Arrangements {
    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
