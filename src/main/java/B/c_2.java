/*
 * Holds a corner size as a percentage, checked at construction, and scales it against the value
 * f_2.c returns for the packed size.
 */
package B;

import androidx.compose.ui.unit.Density;

import e0.f_2;

public final
class c_2 implements a_2
{
	public final float a;

	public c_2(float size) {
		a = size;
		// Both bounds are inclusive, so 0 and 100 are accepted; a value outside them throws before
		// construction completes.
		if (size < 0.0f || size > 100.0f) {
			throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
		}
	}

	@Override
	public final float a(long packedSize, Density delta) {
		// For a percent of 25 and an f_2.c result of 200, this returns 200 * (25 / 100) = 50.
		return f_2.c((long)packedSize) * (a / 100.0f);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof c_2)) {
			return false;
		}
		c_2 percentCornerSize = (c_2)other;
		return Float.compare(a, percentCornerSize.a) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(a);
	}

	@Override
	public final String toString() {
		return "CornerSize(size = " + a + "%)";
	}
}
