package y;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement constants under the names the decompiled code reads: a = Start, c = Top. */
public final class k_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private k_2() {
    }
}
