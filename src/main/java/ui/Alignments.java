package ui;

import androidx.compose.ui.Alignment;

/**
 * Alignment constants under the name the decompiled screens read.
 */
public final class Alignments {
    public static final HorizontalAlignment Center = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final HorizontalAlignment Start = new HorizontalAlignment(Alignment.Companion.getStart());

    private Alignments() {
    }
}
