/*
 * Tests carousel helpers against a real RecyclerView that a CarouselLayoutManager lays out at 1080
 * by 500 pixels with padding 10, 20, 30, 40 and no items. Each test calls layOut first so the
 * layout manager has a size and padding to read. The bounds test reads them for each orientation
 * value, the decoration test draws keylines through a recording Canvas, and the listener test
 * captures what is posted to a view so the requested layout can be run by hand.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import carousel.CarouselLayoutChangeListener;
import carousel.CarouselScrollBounds;
import carousel.Keyline;
import carousel.KeylineDecoration;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {
    /**
     * JUnit builds a new test instance for each test method, so each test starts with a fresh
     * RecyclerView and layout manager.
     */
    private final RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
    private final CarouselLayoutManager layoutManager = new CarouselLayoutManager();

    /**
     * Attaches the manager and an empty adapter, then measures and lays out with exact specs, so
     * the manager's width, height and padding are set before any bounds or drawing is read.
     */
    private void layOut() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // With an item count of zero the adapter should never be asked for a view holder,
                // and the throw makes any such call fail the test.
                throw new AssertionError("no items");
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        });
        // Left 10, top 20, right 30, bottom 40: the expected bounds below are these values
        // measured against the 1080 by 500 size.
        recyclerView.setPadding(10, 20, 30, 40);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 500);
    }

    @Test
    public void boundsFollowTheOrientation() {
        layOut();
        CarouselScrollBounds vertical = new CarouselScrollBounds(layoutManager, 0);
        CarouselScrollBounds horizontal = new CarouselScrollBounds(layoutManager, 1);
        // With the argument 0 only the horizontal padding counts: left is 10 and right is 1080
        // minus 30, which is 1050, while top and bottom span the full 500.
        assertEquals(Arrays.asList(10, 1050, 0, 500), Arrays.asList(vertical.getLeft(), vertical.getRight(), vertical.getTop(), vertical.getBottom()));
        // With the argument 1 the vertical padding counts instead: top is 20 and bottom is 500
        // minus 40, which is 460, while the start is 0.
        assertEquals(Arrays.asList(0, 1080, 20, 460, 0), Arrays.asList(horizontal.getLeft(), horizontal.getRight(), horizontal.getTop(), horizontal.getBottom(), horizontal.getStart()));
    }

    @Test
    public void decorationDrawsOneTintedLinePerKeyline() {
        layOut();
        KeylineDecoration decoration = new KeylineDecoration();
        // Two keylines, at 100 and 300, with second values 0 and 1; the test expects them drawn in
        // that order, magenta first and blue second.
        decoration.setKeylines(Arrays.asList(new Keyline(100f, 0f), new Keyline(300f, 1f)));
        List<float[]> lines = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // This Canvas subclass draws nothing; it records the endpoints and paint colour of each
        // drawLine call.
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[] {startX, startY, stopX, stopY});
                colors.add(paint.getColor());
            }
        };
        decoration.onDrawOver(canvas, recyclerView, new RecyclerView.State());
        assertEquals(2, lines.size());
        // The first line is vertical at x 100 and runs from the top padding, 20, down to 500 minus
        // the bottom padding of 40, which is 460.
        assertTrue(Arrays.equals(new float[] {100f, 20f, 100f, 460f}, lines.get(0)));
        assertEquals(Arrays.asList(Color.MAGENTA, Color.BLUE), colors);
    }

    @Test
    public void sizeChangeRequestsANewLayout() {
        layOut();
        // The view records what is posted to it: the main looper also runs what other tests' threads post.
        List<Runnable> posted = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean post(Runnable action) {
                return posted.add(action);
            }
        };
        CarouselLayoutChangeListener listener = new CarouselLayoutChangeListener(layoutManager);
        // Old and new bounds are equal, so nothing may be posted.
        listener.onLayoutChange(view, 0, 0, 1080, 500, 0, 0, 1080, 500);
        assertTrue(posted.isEmpty());
        // The width shrinks from 1080 to 900. The listener only posts work here, so the
        // RecyclerView has no pending layout request until the captured runnable runs.
        listener.onLayoutChange(view, 0, 0, 900, 500, 0, 0, 1080, 500);
        assertFalse(recyclerView.isLayoutRequested());
        posted.get(0).run();
        assertTrue(recyclerView.isLayoutRequested());
    }
}
