package P2;

import coil.decode.ExifOrientationPolicy;
import coil.decode.ImageSource;
import coil.request.Options;

/** What a BitmapFactory decode reads: the source a, the request options b and the EXIF policy d. */
public final class d_2 {
    public final ImageSource a;
    public final Options b;
    public final ExifOrientationPolicy d;

    public d_2(ImageSource a, Options b, ExifOrientationPolicy d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
