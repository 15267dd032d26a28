package J;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor under the name the decompiled code reads. */
public final class C_2 {
    public static final ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();

    private C_2() {
    }
}
