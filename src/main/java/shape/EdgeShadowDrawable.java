/*
 * Draws the shadow of one straight segment from (startX, startY) to end. The shadow is a rectangle
 * as long as the segment and shadowOffset thick, filled with a vertical gradient of the renderer's
 * colors. It is turned and moved into place by the given matrix. getAngle also supplies the
 * heading that EdgePath records after a line.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import ui.shadow.ShadowRenderer;

public final class EdgeShadowDrawable extends ShadowPart {

    public final PathLine end;
    public final float startX;
    public final float startY;

    public EdgeShadowDrawable(PathLine end, float startX, float startY) {
        this.end = end;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowOffset, Canvas canvas) {
        float hypot = (float) Math.hypot(this.end.y - this.startY, this.end.x - this.startX);
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        // With an offset of 4 the rectangle spans y from -4 to 0, on the negative-y side of the
        // segment's axis.
        rectF.bottom += shadowOffset;
        rectF.offset(0.0f, -shadowOffset);
        Matrix matrix2 = this.shadowMatrix;
        matrix2.set(matrix);
        // Because both steps pre-concatenate, the rectangle is rotated to the segment's angle
        // first, then moved to the segment's start, then mapped by matrix.
        matrix2.preTranslate(this.startX, this.startY);
        matrix2.preRotate(getAngle());
        // shadowColors is a static array that is overwritten on every draw before the gradient is
        // built from it.
        ShadowRenderer.shadowColors[0] = shadowRenderer.transparentColor;
        ShadowRenderer.shadowColors[1] = shadowRenderer.keyColor;
        ShadowRenderer.shadowColors[2] = shadowRenderer.ambientColor;
        Paint paint = shadowRenderer.edgePaint;
        float left = rectF.left;
        paint.setShader(new LinearGradient(left, rectF.top, left, rectF.bottom, ShadowRenderer.shadowColors, ShadowRenderer.shadowStops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    /**
     * The angle comes from atan of the slope, so it lies between -90 and 90 degrees; a segment
     * from (0,0) to (10,10) gives 45.
     */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((this.end.y - this.startY) / (this.end.x - this.startX)));
    }
}
