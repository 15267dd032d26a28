package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * Records straight lines, used to build the path, and shadow operations, used to draw it. It
 * tracks the current point and heading.
 */
public final class EdgePath {

    public float endAngle;
    public final ArrayList lines;
    public final ArrayList operations;
    public float edgeOffset;
    public float currentX;
    public float currentY;
    public float currentAngle;

    public EdgePath() {
        ArrayList lineList = new ArrayList();
        this.lines = lineList;
        ArrayList operationList = new ArrayList();
        this.operations = operationList;
        reset(0.0f, 270.0f, 0.0f);
    }

    /**
     * Adds a zero-size arc at the current point for clockwise turns up to 180 degrees. Example:
     * from 270 to 0 the sweep is 90. From 270 to 180 the sweep is 270, so nothing is added and
     * currentAngle is left unchanged.
     */
    public void rotateTo(float angle) {
        float current = this.currentAngle;
        if (current == angle) {
            return;
        }
        float sweep = ((angle - current) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        PathArc arc = new PathArc(this.currentX, this.currentY, this.currentX, this.currentY);
        arc.startAngle = this.currentAngle;
        arc.sweepAngle = sweep;
        this.operations.add(new ArcShapeOperation(arc));
        this.currentAngle = angle;
    }

    /**
     * Replays only the lines; the shadow operations are not added to the path.
     */
    public void applyTo(Matrix matrix, Path path) {
        int size = this.lines.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) this.lines.get(i)).applyTo(matrix, path);
        }
    }

    /**
     * Starts at (0, offset). endAngle is kept within 0 to 360: start 270 with sweep 180 gives 90.
     */
    public void reset(float offset, float startAngle, float sweepAngle) {
        this.edgeOffset = offset;
        this.currentX = 0.0f;
        this.currentY = offset;
        this.currentAngle = startAngle;
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        this.lines.clear();
        this.operations.clear();
    }

    public void lineTo(float x, float y) {
        PathLine line = new PathLine();
        line.x = x;
        line.y = y;
        this.lines.add(line);
        EdgeShadowDrawable edgeShadowDrawable = new EdgeShadowDrawable(line, this.currentX, this.currentY);
        // A segment's heading is its angle plus 270: a horizontal segment gives 270.
        float angle = edgeShadowDrawable.getAngle() + 270.0f;
        float angle2 = edgeShadowDrawable.getAngle() + 270.0f;
        rotateTo(angle);
        this.operations.add(edgeShadowDrawable);
        // Set here because rotateTo skips sweeps over 180 degrees and would leave the old heading.
        this.currentAngle = angle2;
        this.currentX = x;
        this.currentY = y;
    }
}
