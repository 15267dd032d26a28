/*
 * Builds the outline Path of a Material ShapeAppearanceModel inside the given bounds. In the first
 * pass, each corner's CornerTreatment records into its own EdgePath in a local frame. That pass
 * also fixes one matrix that places the corner at its bounds corner and another that starts the
 * following edge at the corner's mapped end point. The second pass walks the corners in order,
 * joins each to the previous edge, appends its recorded segments, and then adds a straight edge to
 * the start of the next corner. Edges that overlap a corner go into a separate inner path that is
 * merged at the end. When a listener is given, copies of each corner's and edge's shadow
 * operations and matrices are stored in its ShadowState.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.messaging.AppServiceAdapter;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;

public final class ShapePathBuilder {

    /**
     * Final and set to true in the constructor, so overlap clipping is always attempted.
     */
    public final boolean clipEnabled;
    /**
     * Holds one recorded corner path per corner index, despite the name, and is reused on every
     * call.
     */
    public final EdgePath[] edgeMatrices = new EdgePath[4];
    /**
     * Maps each corner's local frame onto its bounds corner.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    /**
     * The frame of the edge that starts where each corner ends.
     */
    public final Matrix[] edgeMatrixCache = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path innerPath = new Path();
    public final Path rectPath = new Path();
    /**
     * A scratch path that is reset and reused for each of the four edges.
     */
    public final EdgePath edgeShape = new EdgePath();
    public final float[] pointsBuffer = new float[2];
    public final float[] pointsBuffer2 = new float[2];
    public final Path cornerPath = new Path();
    public final Path edgeClipPath = new Path();

    public ShapePathBuilder() {
        clipEnabled = true;
        for (int i = 0; i < 4; i++) {
            edgeMatrices[i] = new EdgePath();
            cornerMatrices[i] = new Matrix();
            edgeMatrixCache[i] = new Matrix();
        }
    }

    public void getPath(ShapeAppearanceModel shapeAppearance, float interpolation, RectF bounds, AppServiceAdapter debugListener, Path path) {
        path.rewind();
        Path innerPath = this.innerPath;
        innerPath.rewind();
        Path rectPath = this.rectPath;
        rectPath.rewind();
        // The bounds rectangle, which is subtracted from overlapping edges.
        rectPath.addRect(bounds, Path.Direction.CW);
        int cornerIndex = 0;
        while (true) {
            if (cornerIndex >= 4) {
                break;
            }
            // Corner order is 0 top right, 1 bottom right, 2 bottom left and 3 top left; index 0
            // falls to the final else branch.
            CornerSize cornerSize = cornerIndex == 1 ? shapeAppearance.getBottomRightCornerSize() : cornerIndex == 2 ? shapeAppearance.getBottomLeftCornerSize() : cornerIndex == 3 ? shapeAppearance.getTopLeftCornerSize() : shapeAppearance.getTopRightCornerSize();
            CornerTreatment treatment;
            if (cornerIndex == 1) {
                treatment = shapeAppearance.getBottomRightCorner();
            } else if (cornerIndex == 2) {
                treatment = shapeAppearance.getBottomLeftCorner();
            } else if (cornerIndex == 3) {
                treatment = shapeAppearance.getTopLeftCorner();
            } else {
                treatment = shapeAppearance.getTopRightCorner();
            }
            EdgePath edgePath = this.edgeMatrices[cornerIndex];
            treatment.getClass();
            // The treatment records a 90-degree corner into edgePath, with the corner size
            // resolved against the bounds.
            treatment.getCornerPath(edgePath, 90, interpolation, cornerSize.getCornerSize(bounds));
            int nextIndex = cornerIndex + 1;
            // Each corner is turned a further quarter turn: index 0 gives 90 degrees, 1 gives 180,
            // 2 gives 270 and 3 gives 0.
            float rotation = (nextIndex % 4) * 90;
            Matrix[] cornerTransforms = this.cornerMatrices;
            cornerTransforms[cornerIndex].reset();
            PointF cornerPoint = this.tempPoint;
            if (cornerIndex == 1) {
                cornerPoint.set(bounds.right, bounds.bottom);
            } else if (cornerIndex == 2) {
                cornerPoint.set(bounds.left, bounds.bottom);
            } else if (cornerIndex != 3) {
                cornerPoint.set(bounds.right, bounds.top);
            } else {
                cornerPoint.set(bounds.left, bounds.top);
            }
            cornerTransforms[cornerIndex].setTranslate(cornerPoint.x, cornerPoint.y);
            // Pre-rotation turns the local points first, and the translation then moves them to
            // the corner point.
            cornerTransforms[cornerIndex].preRotate(rotation);
            float[] cornerEnd = this.pointsBuffer;
            EdgePath cornerShape = this.edgeMatrices[cornerIndex];
            cornerEnd[0] = cornerShape.currentX;
            cornerEnd[1] = cornerShape.currentY;
            // Maps the corner's end point into bounds coordinates; the next edge's frame starts
            // there with the same rotation.
            cornerTransforms[cornerIndex].mapPoints(cornerEnd);
            Matrix[] edgeTransforms = this.edgeMatrixCache;
            edgeTransforms[cornerIndex].reset();
            edgeTransforms[cornerIndex].setTranslate(cornerEnd[0], cornerEnd[1]);
            edgeTransforms[cornerIndex].preRotate(rotation);
            cornerIndex = nextIndex;
        }
        for (int edgeIndex = 0; edgeIndex < 4; edgeIndex++) {
            EdgePath cornerShape = this.edgeMatrices[edgeIndex];
            float[] startPoint = this.pointsBuffer;
            startPoint[0] = 0.0f;
            // A corner path starts at (0, edgeOffset) in its own frame, because reset puts the
            // current point there.
            startPoint[1] = cornerShape.edgeOffset;
            this.cornerMatrices[edgeIndex].mapPoints(startPoint);
            // The first corner opens the outline; each later corner is joined by a line from where
            // the previous edge ended.
            if (edgeIndex == 0) {
                path.moveTo(startPoint[0], startPoint[1]);
            } else {
                path.lineTo(startPoint[0], startPoint[1]);
            }
            this.edgeMatrices[edgeIndex].applyTo(this.cornerMatrices[edgeIndex], path);
            if (debugListener != null) {
                Matrix matrix = this.cornerMatrices[edgeIndex];
                // The listener's delegate must be a ShadowState.
                ShadowState shadowState = (ShadowState) debugListener.delegate;
                shadowState.clipFlags.set(edgeIndex, false);
                // Adds a closing turn to the corner's end angle to its shadow operations before
                // they are copied. The copy keeps the stored list apart from later resets.
                cornerShape.rotateTo(cornerShape.endAngle);
                ArrayList listCopy = new ArrayList(cornerShape.operations);
                Matrix matrixCopy = new Matrix(matrix);
                shadowState.cornerOperations[edgeIndex] = new ShadowPathData(listCopy, matrixCopy);
            }
            int nextIndex = edgeIndex + 1;
            int nextCorner = nextIndex % 4;
            float[] endPoint = this.pointsBuffer;
            EdgePath currentCorner = this.edgeMatrices[edgeIndex];
            endPoint[0] = currentCorner.currentX;
            endPoint[1] = currentCorner.currentY;
            this.cornerMatrices[edgeIndex].mapPoints(endPoint);
            EdgePath followingCorner = this.edgeMatrices[nextCorner];
            float[] nextStart = this.pointsBuffer2;
            nextStart[0] = 0.0f;
            nextStart[1] = followingCorner.edgeOffset;
            this.cornerMatrices[nextCorner].mapPoints(nextStart);
            // The edge length is the distance from this corner's end to the next corner's start,
            // less 0.001 and never below 0. Corners 100 apart give 99.999, and corners that meet
            // give 0.
            float max = Math.max((float) Math.hypot(endPoint[0] - nextStart[0], endPoint[1] - nextStart[1]) - 0.001f, 0.0f);
            EdgePath sameCorner = this.edgeMatrices[edgeIndex];
            float[] centerPoint = this.pointsBuffer;
            centerPoint[0] = sameCorner.currentX;
            centerPoint[1] = sameCorner.currentY;
            this.cornerMatrices[edgeIndex].mapPoints(centerPoint);
            if (edgeIndex == 1 || edgeIndex == 3) {
                Math.abs(bounds.centerX() - centerPoint[0]);
            } else {
                Math.abs(bounds.centerY() - centerPoint[1]);
            }
            EdgePath edgeShape = this.edgeShape;
            // The edge is drawn along the local x axis from the origin, in the frame placed at the
            // corner's end.
            edgeShape.reset(0.0f, 270.0f, 0.0f);
            (edgeIndex == 1 ? shapeAppearance.getRightEdge() : edgeIndex == 2 ? shapeAppearance.getBottomEdge() : edgeIndex == 3 ? shapeAppearance.getLeftEdge() : shapeAppearance.getTopEdge()).getClass();
            edgeShape.lineTo(max, 0.0f);
            Path clipPath = this.cornerPath;
            clipPath.reset();
            edgeShape.applyTo(this.edgeMatrixCache[edgeIndex], clipPath);
            // Each intersectsCorner call replaces clipPath with its overlap with that corner. The
            // second call runs only when the first returns false.
            if (this.clipEnabled && (intersectsCorner(clipPath, edgeIndex) || intersectsCorner(clipPath, nextCorner))) {
                clipPath.op(clipPath, rectPath, Path.Op.DIFFERENCE);
                float[] movePoint = this.pointsBuffer;
                movePoint[0] = 0.0f;
                movePoint[1] = edgeShape.edgeOffset;
                this.edgeMatrixCache[edgeIndex].mapPoints(movePoint);
                // An overlapping edge becomes its own subpath of innerPath instead of continuing
                // the outline.
                innerPath.moveTo(movePoint[0], movePoint[1]);
                edgeShape.applyTo(this.edgeMatrixCache[edgeIndex], innerPath);
            } else {
                // Otherwise the edge continues the outline from the corner's end.
                edgeShape.applyTo(this.edgeMatrixCache[edgeIndex], path);
            }
            if (debugListener != null) {
                Matrix matrix = this.edgeMatrixCache[edgeIndex];
                ShadowState shadowState = (ShadowState) debugListener.delegate;
                // Edge flags sit at indexes 4 to 7, after the four corner flags.
                shadowState.clipFlags.set(edgeIndex + 4, false);
                edgeShape.rotateTo(edgeShape.endAngle);
                ArrayList listCopy = new ArrayList(edgeShape.operations);
                Matrix matrixCopy = new Matrix(matrix);
                shadowState.edgeOperations[edgeIndex] = new ShadowPathData(listCopy, matrixCopy);
            }
        }
        // Both paths are closed, and innerPath is merged by union only when at least one edge was
        // placed in it.
        path.close();
        innerPath.close();
        if (!innerPath.isEmpty()) {
            path.op(innerPath, Path.Op.UNION);
        }
    }

    // Clips edgePath to the path of the given corner; true if any overlap remains.
    public boolean intersectsCorner(Path edgePath, int edgeIndex) {
        // edgeClipPath is shared scratch that is reset on each call. The caller's path is changed
        // in place, so after a false result it holds only the empty overlap.
        Path path = this.edgeClipPath;
        path.reset();
        this.edgeMatrices[edgeIndex].applyTo(this.cornerMatrices[edgeIndex], path);
        RectF overlap = new RectF();
        edgePath.computeBounds(overlap, true);
        path.computeBounds(overlap, true);
        edgePath.op(path, Path.Op.INTERSECT);
        edgePath.computeBounds(overlap, true);
        return !overlap.isEmpty() || (overlap.width() > 1.0f && overlap.height() > 1.0f);
    }
}
