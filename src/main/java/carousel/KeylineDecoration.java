package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recyclerview.ItemDecoration;

public final class KeylineDecoration extends ItemDecoration {
    public final Paint paint = new Paint();
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public KeylineDecoration() {
        this.paint.setStrokeWidth(5.0F);
        this.paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void b(Canvas canvas, RecyclerView parent) {
        // The dimension resource replaces the 5px stroke set in the constructor on every draw.
        paint.setStrokeWidth(parent.getResources().getDimension(2131099904));

        for (Keyline keyline : (List<Keyline>) keylines) {
            // With a factor of 0 the blend below yields plain magenta on every pass.
            float lineTintFactor = (float) 0.0;
            // Blend magenta towards blue by the tint factor, channel by channel.
            float inverseFactor = 1.0F - lineTintFactor;
            float alpha = Color.alpha(Color.MAGENTA) * inverseFactor + Color.alpha(Color.BLUE) * lineTintFactor;
            float red = Color.red(Color.MAGENTA) * inverseFactor + Color.red(Color.BLUE) * lineTintFactor;
            float green = Color.green(Color.MAGENTA) * inverseFactor + Color.green(Color.BLUE) * lineTintFactor;
            float blue = Color.blue(Color.MAGENTA) * inverseFactor + Color.blue(Color.BLUE) * lineTintFactor;
            // Casts truncate, so a factor of 0.5 gives red 255 * 0.5 = 127.5, drawn as 127.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // One branch draws a vertical line at x = 0, the other a horizontal line at y = 0.
            if (((CarouselLayoutManager) parent.getLayoutManager()).A0()) {
                canvas.drawLine((float) 0.0, ((CarouselLayoutManager) parent.getLayoutManager()).q.getTop(), (float) 0.0, ((CarouselLayoutManager) parent.getLayoutManager()).q.getBottom(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) parent.getLayoutManager()).q.getLeft(), (float) 0.0, ((CarouselLayoutManager) parent.getLayoutManager()).q.getRight(), (float) 0.0, paint);
            }
        }
    }
}
