package ui;

import androidx.compose.ui.Modifier;

/**
 * The empty Modifier under the name the decompiled screens read.
 */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
