/*
 * Holds a corner size in dp, as toString shows, and turns it into pixels through CornerSizes.toPx
 * with the given Density.
 */
package B;

import androidx.compose.ui.unit.Density;

public final
class b_2 implements a_2
{
	public final float a;

	public b_2(float size) {
		a = size;
	}

	@Override
	public final float a(long packedSize, Density delta) {
		// The result depends only on the stored value and the density, never on packedSize.
		return CornerSizes.toPx(delta, this.a);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof b_2)) {
			return false;
		}
		b_2 other = (b_2)obj;
		return T0.e_2.a(a, other.a);
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(a);
	}

	@Override
	public final String toString() {
		return "CornerSize(size = " + a + ".dp)";
	}
}
