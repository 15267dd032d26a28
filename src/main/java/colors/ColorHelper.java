package colors;

import androidx.core.graphics.ColorUtils;

/** AndroidX ColorUtils under the name the callers use. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
