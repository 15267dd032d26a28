package carousel;

import tasks.DispatchRunnable;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Reacts to a view's layout changes by posting work for the carousel layout manager. Posting runs
 * it after the current layout pass, not inside it.
 */
public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only react when the view's bounds actually changed; the work is deferred to the next frame.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            v.post(new DispatchRunnable(this.layoutManager, 22));
        }
    }
}
