package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath;

/**
 * A straight line to (x, y) in EdgePath's space (Material's own line operation keeps its end point
 * private).
 */
public final class PathLine extends ShapePath.PathOperation {
    public float x;
    public float y;

    @Override
    public void applyToPath(Matrix transform, Path path) {
        // The line is added in the path's own space, then the path is moved back by transform.
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(transform);
    }
}
