package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath;
import com.google.android.material.shape.ShapePath.PathArcOperation;
import com.google.android.material.shape.ShapePath.PathOperation;

import java.util.ArrayList;

/**
 * Records straight lines, used to build the path, and shadow operations, used to draw it. It
 * tracks the current point and heading.
 * It is handed to Material's corner treatments as a ShapePath: they build the corner with reset,
 * lineTo and addArc, which record into this path.
 */
public final class EdgePath extends ShapePath {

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
        PathArcOperation arc = new PathArcOperation(this.currentX, this.currentY, this.currentX, this.currentY);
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
            ((PathOperation) this.lines.get(i)).applyToPath(matrix, path);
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

    /**
     * The form of reset that corner treatments call; startX is always 0 there.
     */
    @Override
    public void reset(float startX, float startY, float startAngle, float sweepAngle) {
        // ShapePath's constructor calls this before the lists below exist; the constructor of
        // this class resets it afterwards.
        if (this.lines != null) {
            reset(startY, startAngle, sweepAngle);
        }
    }

    /**
     * Adds the arc of the oval (left, top, right, bottom) from startAngle over sweepAngle; the
     * current point moves to the arc's end. A negative sweep puts the shadow inside the arc, so
     * its heading is turned round.
     */
    @Override
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        PathArcOperation arc = new PathArcOperation(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        this.lines.add(arc);
        float endAngle = startAngle + sweepAngle;
        boolean inside = sweepAngle < 0;
        rotateTo(inside ? (180.0f + startAngle) % 360.0f : startAngle);
        this.operations.add(new ArcShapeOperation(arc));
        this.currentAngle = inside ? (180.0f + endAngle) % 360.0f : endAngle;
        this.currentX = (left + right) * 0.5f + (right - left) / 2.0f * (float) Math.cos(Math.toRadians(endAngle));
        this.currentY = (top + bottom) * 0.5f + (bottom - top) / 2.0f * (float) Math.sin(Math.toRadians(endAngle));
    }

    @Override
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
