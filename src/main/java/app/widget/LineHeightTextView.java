/*
 * Text view that, after applying a text appearance, also sets a line height from that appearance.
 * This happens when the theme's textAppearanceLineHeightEnabled is true or absent. The size is
 * read from the MaterialTextAppearance styleable, index 1 first and then index 2. A reference to a
 * theme attribute is looked up through the view's theme.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The default of true means a theme without this attribute still gets the line height
        // applied.
        if (MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, com.google.android.material.R.styleable.MaterialTextAppearance);
            int resolveDimensionPixelSize = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, 1, 2);
            // The styled array is recycled right after the read, so it must not be used again.
            obtainStyledAttributes.recycle();
            // A result of -1 means neither index gave a size, and the line height stays as it was.
            if (resolveDimensionPixelSize >= 0) {
                setLineHeight(resolveDimensionPixelSize);
            }
        }
    }

    // Returns the first non-negative dimension among the given indices; theme attribute references are resolved.
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... indices) {
        int size = -1;
        // The loop stops at the first index that gives a size of 0 or more. With indices 1 and 2,
        // index 2 is read only when index 1 yields -1. An empty index list returns -1.
        for (int index = 0; index < indices.length && size < 0; index++) {
            int attr = indices[index];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute reference whose data holds
            // the attribute to look up. Any other type, or no value at all, is read directly with
            // -1 as the fallback.
            if (!typedArray.getValue(attr, typedValue) || typedValue.type != 2) {
                size = typedArray.getDimensionPixelSize(attr, -1);
            } else {
                // The referenced attribute is resolved against the given context's theme, and that
                // array is recycled after its single read.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                size = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
        }
        return size;
    }
}
