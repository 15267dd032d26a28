package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

import ui.shadow.ShadowRenderer;

/**
 * The shadow parts of one path, drawn together with the matrix that placed the path.
 */
public final class ShadowPathData extends ShadowPart {
    public final List operations;
    public final Matrix transform;

    public ShadowPathData(List operations, Matrix transform) {
        this.operations = operations;
        this.transform = transform;
    }

    @Override
    public void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowOffset, Canvas canvas) {
        for (Object operation : this.operations) {
            ((ShadowPart) operation).draw(this.transform, shadowRenderer, shadowOffset, canvas);
        }
    }
}
