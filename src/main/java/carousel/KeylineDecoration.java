/*
 * Draws lines over a carousel RecyclerView, one per stored keyline, after its items are drawn.
 * setKeylines wraps the given list in an unmodifiable view. Each draw pass resets the stroke width
 * from a dimension resource and tints each line between magenta and blue by the keyline's mask. It
 * then spans the line across the padded area reported by CarouselScrollBounds.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    /**
     * Starts empty, so drawing before setKeylines draws nothing.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList());

    public KeylineDecoration() {
        this.paint.setStrokeWidth(5.0F);
        this.paint.setColor(Color.MAGENTA);
    }

    public final void setKeylines(List keylines) {
        this.keylines = Collections.unmodifiableList(keylines);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        b(canvas, parent);
    }

    /**
     * The parent's layout manager must be a CarouselLayoutManager, or the casts below throw.
     */
    public final void b(Canvas canvas, RecyclerView parent) {
        paint.setStrokeWidth(parent.getResources().getDimension(2131099904));

        for (Keyline keyline : (List<Keyline>) keylines) {
            // The keyline's mask is the tint factor: 0 gives plain magenta, 1 plain blue.
            float lineTintFactor = keyline.mask;
            // Blend magenta towards blue by the tint factor, channel by channel.
            float inverseFactor = 1.0F - lineTintFactor;
            // With mask 0.5, red blends 255 and 0 to 127.5, which the int cast truncates to 127;
            // alpha and blue stay 255 and green stays 0, since both colors share those channels.
            float alpha = Color.alpha(Color.MAGENTA) * inverseFactor + Color.alpha(Color.BLUE) * lineTintFactor;
            float red = Color.red(Color.MAGENTA) * inverseFactor + Color.red(Color.BLUE) * lineTintFactor;
            float green = Color.green(Color.MAGENTA) * inverseFactor + Color.green(Color.BLUE) * lineTintFactor;
            float blue = Color.blue(Color.MAGENTA) * inverseFactor + Color.blue(Color.BLUE) * lineTintFactor;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // A horizontal carousel gets a vertical line at the keyline's offset, a vertical one a horizontal line.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                canvas.drawLine(keyline.locOffset, new CarouselScrollBounds((CarouselLayoutManager) parent.getLayoutManager(), 1).getTop(), keyline.locOffset, new CarouselScrollBounds((CarouselLayoutManager) parent.getLayoutManager(), 1).getBottom(), paint);
            } else {
                canvas.drawLine(new CarouselScrollBounds((CarouselLayoutManager) parent.getLayoutManager(), 0).getLeft(), keyline.locOffset, new CarouselScrollBounds((CarouselLayoutManager) parent.getLayoutManager(), 0).getRight(), keyline.locOffset, paint);
            }
        }
    }
}
