package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.android.material.shape.ShapePath.PathArcOperation;

import ui.shadow.ShadowRenderer;

/**
 * Shadow for one arc of the path, drawn as a corner shadow over the arc's oval.
 */
public final class ArcShapeOperation extends ShadowPart {
    public final PathArcOperation arc;

    public ArcShapeOperation(PathArcOperation arc) {
        this.arc = arc;
    }

    @Override
    public void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowOffset, Canvas canvas) {
        RectF bounds = new RectF(this.arc.left, this.arc.top, this.arc.right, this.arc.bottom);
        shadowRenderer.drawCornerShadow(canvas, matrix, bounds, shadowOffset, this.arc.startAngle, this.arc.sweepAngle);
    }
}
