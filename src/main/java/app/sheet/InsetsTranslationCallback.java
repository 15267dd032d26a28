/*
 * Keeps a view visually in place while window insets animate, then slides it to its new position.
 * onPrepare records the view's screen Y before the layout changes. onStart measures it again and
 * offsets the view back by the difference. onProgress eases that offset to zero, and onEnd clears
 * the translation.
 */
package app.sheet;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;
import java.util.List;


public final class InsetsTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public final int[] location;
    public int startY;
    /**
     * Distance from the new position back to the old one, set in onStart and read in onProgress.
     */
    public int offset;

    public InsetsTranslationCallback(View view) {
        super(0);
        this.view = view;
        this.location = new int[2];
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        this.view.getLocationOnScreen(this.location);
        this.startY = location[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) runningAnimations) {
            // 8 is the type mask bit checked for the animation that moves the view
            if ((animation.getTypeMask() & 8) != 0) {
                int offset = this.offset;
                // For example, a view that moved from Y 1500 to 1200 has offset 300. At fraction
                // 0.5 it is drawn 150 pixels lower, and at 1.0 it reaches 0.
                float translationY = AnimationUtils.lerp(offset, 0, animation.getInterpolatedFraction());
                this.view.setTranslationY(translationY);
                break;
            }
        }
        return insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.view.getLocationOnScreen(this.location);
        int currentY = this.location[1];
        this.view.setTranslationY(this.offset = this.startY - currentY);
        return bounds;
    }
}
