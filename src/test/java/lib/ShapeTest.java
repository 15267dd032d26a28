/*
 * Builds a rounded Material shape with ShapePathBuilder in Robolectric's native graphics mode, so
 * Path bounds, Region hit tests and bitmap pixels are real. The builder writes the outline into a
 * Path and passes corner and edge shadow data to a ShadowState through AppServiceAdapter. The
 * recorded operations are then drawn with a ShadowRenderer onto a bitmap and checked by pixel
 * alpha. A second test feeds two lines straight into an EdgePath.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import app.messaging.AppServiceAdapter;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import shape.EdgePath;
import shape.ShadowState;
import shape.ShapePathBuilder;
import ui.shadow.ShadowRenderer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeTest {
    @Test
    public void roundedShapeFillsItsBoundsAndRecordsShadows() {
        // All four corners are rounded with radius 20 on a 100 by 60 box.
        ShapeAppearanceModel model = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 20f).build();
        Path path = new Path();
        ShadowState shadows = new ShadowState();
        new ShapePathBuilder().getPath(model, 1f, new RectF(0, 0, 100, 60), new AppServiceAdapter(shadows, 0), path);
        RectF outline = new RectF();
        path.computeBounds(outline, true);
        // The rounded outline still touches all four sides, so its bounds equal the full
        // rectangle.
        assertEquals(new RectF(0, 0, 100, 60), outline);
        Region region = new Region();
        // Clipping to the box turns the path into pixels that can be hit-tested.
        region.setPath(path, new Region(0, 0, 100, 60));
        assertTrue(region.contains(50, 30));
        // Both points lie in cut-away corners: (1,1) is about 26.9 from the corner centre (20,20),
        // and (98,58) is about 25.5 from (80,40), both more than the radius of 20.
        assertFalse(region.contains(1, 1));
        assertFalse(region.contains(98, 58));
        // Corner data goes to the corner slots, edge data to the edge slots.
        assertFalse(shadows.cornerOperations[0].operations.isEmpty());
        assertEquals(1, shadows.edgeOperations[0].operations.size());

        Bitmap bitmap = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by 50 leaves room for shadows drawn outside the shape, which now covers x 50 to
        // 150 and y 50 to 110 on the bitmap.
        canvas.translate(50, 50);
        shadows.edgeOperations[0].draw(new Matrix(), new ShadowRenderer(), 10, canvas);
        shadows.cornerOperations[0].draw(new Matrix(), new ShadowRenderer(), 10, canvas);
        // Edge 0 runs down the right side: its shadow lies right of it, the shape itself stays clear.
        assertTrue(alpha(bitmap, 152, 80) > 0);
        // Bitmap point (100,80) is the shape's centre, (50,30), where no edge shadow may paint.
        assertEquals(0, alpha(bitmap, 100, 80));
        // The top-right corner's shadow lies outside the rounded corner.
        assertTrue(alpha(bitmap, 148, 52) > 0);
    }

    @Test
    public void edgePathRecordsLinesAndTurns() {
        // Two lines from the origin: right to (10,0), then down to (10,10).
        EdgePath edge = new EdgePath();
        edge.lineTo(10, 0);
        edge.lineTo(10, 10);
        Path path = new Path();
        path.moveTo(0, 0);
        edge.applyTo(new Matrix(), path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // Replaying the recorded lines onto a path that starts at the origin gives a 10 by 10
        // bounding box.
        assertEquals(new RectF(0, 0, 10, 10), bounds);
        // Two line shadows and the connecting turn between them.
        assertEquals(3, edge.operations.size());
        assertEquals(360f, edge.currentAngle, 0.001f);
    }

    private static int alpha(Bitmap bitmap, int x, int y) {
        // The top byte of the pixel is its alpha, and the unsigned shift keeps the result between
        // 0 and 255.
        return bitmap.getPixel(x, y) >>> 24;
    }
}
