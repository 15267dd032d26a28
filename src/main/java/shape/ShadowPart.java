package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import ui.shadow.ShadowRenderer;

/**
 * One piece of the shadow that EdgePath records beside its path; draw places it with matrix.
 */
public abstract class ShadowPart {
    public final Matrix shadowMatrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowOffset, Canvas canvas);
}
