package anim;

import com.google.android.material.animation.AnimationUtils;

/** Material's AnimationUtils.lerp under the name and argument order the callers use. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int lerp(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
