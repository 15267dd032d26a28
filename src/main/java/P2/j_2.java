package P2;

import android.graphics.Paint;

/** The Paint Coil draws EXIF-transformed bitmaps with (private in coil.decode.ExifUtils). */
public final class j_2 {
    public static final Paint a = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private j_2() {
    }
}
