/*
 * Checks two corner-size classes using Compose units at density 2 and font scale 1, with the shape
 * size passed as width and height packed into one value.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import B.b_2;
import B.c_2;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.util.InlineClassHelperKt;

import org.junit.Test;

public class CornerSizeTest {
    private final Density density = DensityKt.Density(2f, 1f);

    @Test
    public void dpSizeScalesWithDensity() {
        // At density 2 a value of 4 is expected to give 8, whatever the 100 by 100 size; equal
        // constructor arguments must also give equal objects.
        assertEquals(8f, new b_2(4f).a(InlineClassHelperKt.packFloats(100f, 100f), density), 0.001f);
        assertEquals(new b_2(4f), new b_2(4f));
    }

    @Test
    public void percentSizeTakesTheSmallerSide() {
        // 25 applied to the smaller side of an 80 by 40 size, which is 40, is expected to give 10,
        // and 101 is expected to be rejected.
        assertEquals(10f, new c_2(25f).a(InlineClassHelperKt.packFloats(80f, 40f), density), 0.001f);
        assertThrows(IllegalArgumentException.class, () -> new c_2(101f));
    }
}
