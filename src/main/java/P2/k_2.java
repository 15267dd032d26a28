package P2;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The MIME types whose EXIF orientation Coil's RESPECT_PERFORMANCE policy reads (private in Coil). */
public final class k_2 {
    public static final Set<String> a = SetsKt.setOf("image/jpeg", "image/webp", "image/heic", "image/heif");

    private k_2() {
    }
}
