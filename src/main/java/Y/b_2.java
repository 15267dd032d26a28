package Y;

import androidx.compose.ui.Alignment;

/** Alignment constants under the names the decompiled code reads: u = Top, v = Start, w = CenterHorizontally. */
public final class b_2 {
    public static final Alignment.Vertical u = Alignment.Companion.getTop();
    public static final Alignment.Horizontal v = Alignment.Companion.getStart();
    public static final Alignment.Horizontal w = Alignment.Companion.getCenterHorizontally();

    private b_2() {
    }
}
