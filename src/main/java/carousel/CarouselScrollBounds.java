/*
 * Reports the edges of a carousel's layout manager for drawing, choosing by mode which axis is
 * inset by padding. In mode 0 only the left and right edges are inset, so a line from getLeft to
 * getRight stays inside the horizontal padding; in any other mode only the top and bottom edges
 * are inset. KeylineDecoration builds mode 1 for horizontal carousels and mode 0 for vertical
 * ones. Each getter reads the layout manager when called, so the values follow its current size
 * and padding.
 */
package carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.google.android.material.carousel.CarouselLayoutManager;

import orientation.OrientationBounds;

public final class CarouselScrollBounds extends OrientationBounds {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselScrollBounds(CarouselLayoutManager layoutManager, int mode) {
        // Mode 1 passes 0 to the base class, every other mode passes 1.
        super(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getBottom() {
        switch (mode) {
            case 0:
                return this.layoutManager.getHeight();
            default:
                { LayoutManager layoutManager_ = layoutManager;
                    return layoutManager_.getHeight() - layoutManager_.getPaddingBottom();
                }
        }
    }

    @Override
    public final int getLeft() {
        switch (mode) {
            case 0:
                return layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getRight() {
        switch (mode) {
            case 0:
                { LayoutManager layoutManager_ = layoutManager;
                    return layoutManager_.getWidth() - layoutManager_.getPaddingRight();
                }
            default:
                return this.layoutManager.getWidth();
        }
    }

    @Override
    public final int getStart() {
        switch (mode) {
            case 0:
                return 0;
            default:
                { CarouselLayoutManager layoutManager_ = layoutManager;
                    // In RTL layouts the start edge is on the right, so the full width is
                    // returned; for example, a width of 1080 gives 1080, while LTR gives 0.
                    return layoutManager_.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? layoutManager_.getWidth() : 0;
                }
        }
    }

    @Override
    public final int getTop() {
        switch (mode) {
            case 0:
                return 0;
            default:
                return layoutManager.getPaddingTop();
        }
    }
}
