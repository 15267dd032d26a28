package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalTypography under the name the callers use. */
public final class LocalTextStyle {
    public static final ProvidableCompositionLocal<Typography> current = TypographyKt.getLocalTypography();

    private LocalTextStyle() {
    }
}
