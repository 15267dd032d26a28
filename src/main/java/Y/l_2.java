package Y;

import androidx.compose.ui.Modifier;

/** Modifier.Companion (the empty modifier) under the name the decompiled code reads. */
public final class l_2 {
    public static final Modifier a = Modifier.Companion;

    private l_2() {
    }
}
