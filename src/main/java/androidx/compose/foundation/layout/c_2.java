package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Modifier.fillMaxSize() under the name the decompiled code reads. */
public final class c_2 {
    public static final Modifier a = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    private c_2() {
    }
}
