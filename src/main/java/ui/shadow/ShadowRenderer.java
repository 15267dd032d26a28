/*
 * Paints soft shadows on a Canvas through a radial gradient shader set on a reused Paint.
 * drawCornerShadow fills the static corner color and stop arrays, builds a gradient around the
 * given bounds and draws one arc of it under the given matrix. The canvas is saved before drawing
 * and restored afterwards. The arrays are static, so every renderer instance overwrites the same
 * ones on each call.
 */
package ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Region;
import android.graphics.RectF;
import android.graphics.Shader;
import androidx.core.graphics.ColorUtils;


public final class ShadowRenderer {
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
	public final int ambientColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
	public final int keyColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
	public final int transparentColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);

	public ShadowRenderer() {
		this.ambientPaint.setColor(this.ambientColor);
		this.clearPaint.setColor(Color.TRANSPARENT);

		// Dither and fill are set before edgePaint copies this paint, so the copy has them too;
		// the shader set later goes only to cornerPaint.
		cornerPaint = new Paint(Paint.DITHER_FLAG);
		cornerPaint.setStyle(Paint.Style.FILL);

		// The edge paint starts as a copy of the corner paint.
		this.edgePaint = new Paint(cornerPaint);
	}

	/**
	 * Draws the shadow of an arc of the oval bounds, from startAngle over sweepAngle: a radial fade
	 * shadowOffset wide outside the arc, or inside it when sweepAngle is negative.
	 */
	public void drawCornerShadow(Canvas canvas, Matrix matrix, RectF bounds, int shadowOffset, float startAngle, float sweepAngle) {
		boolean inside = sweepAngle < 0;
		Path arcPath = this.path;
		if (inside) {
			cornerColors[0] = 0;
			cornerColors[1] = transparentColor;
			cornerColors[2] = keyColor;
			cornerColors[3] = ambientColor;
		} else {
			arcPath.rewind();
			arcPath.moveTo(bounds.centerX(), bounds.centerY());
			arcPath.arcTo(bounds, startAngle, sweepAngle);
			arcPath.close();
			// Grows bounds by shadowOffset on every side so the gradient extends past the arc; the
			// caller's RectF is changed in place.
			bounds.inset(-shadowOffset, -shadowOffset);
			cornerColors[0] = 0;
			cornerColors[1] = ambientColor;
			cornerColors[2] = keyColor;
			cornerColors[3] = transparentColor;
		}
		float radius = bounds.width() / 2f;
		// A zero or negative width returns before the canvas is saved, so nothing is drawn and
		// there is no save to balance.
		if (radius <= 0) {
			return;
		}
		// Puts the fade in the outer shadowOffset of the radius: width 20 and offset 4 give radius
		// 10, so the stops are 0.6 and 0.8.
		float startRatio = 1f - (shadowOffset / radius);
		cornerStops[1] = startRatio;
		cornerStops[2] = startRatio + ((1f - startRatio) / 2f);
		cornerPaint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radius, cornerColors, cornerStops, Shader.TileMode.CLAMP));
		canvas.save();
		canvas.concat(matrix);
		// Scales the y axis by height/width so that the circular gradient covers an oval.
		canvas.scale(1, bounds.height() / bounds.width());
		if (!inside) {
			// The arc's own area stays clear of shadow.
			canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
			canvas.drawPath(arcPath, clearPaint);
		}
		canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerPaint);
		canvas.restore();
	}
}
