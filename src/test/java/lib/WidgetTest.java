/*
 * Checks that LineHeightTextView reads a line height from a text appearance style under a Material
 * 3 light theme. lineHeightOf resolves a dimension through the MaterialTextAppearance styleable
 * and always recycles the TypedArray. The test then applies the same style to a view and expects
 * the view to report the same line height.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import app.widget.LineHeightTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_Material3_Light);

    private int lineHeightOf(int style) {
        TypedArray attributes = context.obtainStyledAttributes(style, com.google.android.material.R.styleable.MaterialTextAppearance);
        try {
            return LineHeightTextView.resolveDimensionPixelSize(context, attributes, 1, 2);
        } finally {
            // Recycling in finally releases the TypedArray even when resolving throws.
            attributes.recycle();
        }
    }

    @Test
    public void lineHeightComesFromTheTextAppearance() {
        int lineHeight = lineHeightOf(com.google.android.material.R.style.TextAppearance_Material3_BodyLarge);
        assertTrue(lineHeight > 0);
        assertEquals(-1, lineHeightOf(com.google.android.material.R.style.TextAppearance_AppCompat));
        // Null attributes and a zero default style leave the line height to be set by
        // setTextAppearance.
        LineHeightTextView view = new LineHeightTextView(context, null, 0);
        view.setTextAppearance(context, com.google.android.material.R.style.TextAppearance_Material3_BodyLarge);
        // After the style is applied, the view's line height must equal the value the resolver
        // read from that style.
        assertEquals(lineHeight, view.getLineHeight());
    }
}
