package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorHelper;

public final class ShadowRenderer {
	/**
	 * These arrays are static, so every instance shares them. shadowColors pairs with the three
	 * shadowStops, and cornerColors with the four cornerStops.
	 */
	public static final int[] shadowColors = new int[3];
	public static final float[] shadowStops = {0, .5f, 1};

	public static final int[] cornerColors = new int[4];
	public static final float[] cornerStops = {0, 0, .5f, 1f};

	public final Path path = new Path();
	public final Paint clearPaint = new Paint();
	public final Paint ambientPaint = new Paint();
	public final Paint cornerPaint;
	public final Paint edgePaint;

	// Shadow colors
	public final int ambientColor = ColorHelper.setAlpha(Color.BLACK, 68);
	public final int keyColor = ColorHelper.setAlpha(Color.BLACK, 20);
	public final int transparentColor = ColorHelper.setAlpha(Color.BLACK, 0);

	public ShadowRenderer() {
		this.ambientPaint.setColor(this.ambientColor);
		this.clearPaint.setColor(Color.TRANSPARENT);

		// DITHER_FLAG and FILL are set before the copy below, so edgePaint inherits both.
		cornerPaint = new Paint(Paint.DITHER_FLAG);
		cornerPaint.setStyle(Paint.Style.FILL);

		// The edge paint starts as a copy of the corner paint.
		this.edgePaint = new Paint(cornerPaint);
	}
}
