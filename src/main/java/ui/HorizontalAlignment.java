package ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A horizontal alignment under the name the decompiled screens type it; hands on to compose's.
 */
public final class HorizontalAlignment implements Alignment.Horizontal {
    private final Alignment.Horizontal alignment;

    public HorizontalAlignment(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return this.alignment.align(size, space, layoutDirection);
    }
}
