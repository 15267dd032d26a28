package tasks;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Work posted to the main thread, by kind. Kind 22 refreshes a CarouselLayoutManager's keylines:
 * setting its alignment again drops the keyline state and asks for a new layout.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 22: {
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.target;
                layoutManager.setCarouselAlignment(layoutManager.getCarouselAlignment());
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
