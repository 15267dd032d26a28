package f0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape under the name the decompiled code reads. */
public final class K_2 {
    public static final Shape a_3 = RectangleShapeKt.getRectangleShape();

    private K_2() {
    }
}
