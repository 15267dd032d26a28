/*
 * Content lambda with two bodies chosen by branch, so the type of value depends on it. Branch 0
 * fills an AppTextHeaderContainer column with each string of a List, separated by dividers. Any
 * other branch fills a TextButton row with value as a single String in the labelLarge style, sized
 * from a dimension resource.
 */
package app.call.incoming;

import kotlin.collections.CollectionsKt;

import components.AppComponents;

import dividers.AppDividers;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material3.TypographyKt;
import material.TextKt;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

public final class ContentLambda implements Function3 {

    public final int branch;
    /**
     * A List of strings for branch 0 and a String for any other branch.
     */
    public final Object value;

    public ContentLambda(Object value, int branch) {
        this.branch = branch;
        this.value = value;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object integer) {
        if(this.branch == 0) {
            ColumnScope contentScope = (ColumnScope) item;
            Composer composerObj = (Composer) composer;
            int intValue = ((Number) integer).intValue();
            Intrinsics.checkNotNullParameter(contentScope, "$this$AppTextHeaderContainer");
            // The body is skipped when no input changed and the composer allows skipping.
            if ((intValue & 0x11) == 16 && composerObj.getSkipping()) {
                composerObj.skipToGroupEnd();
            } else {
                int index = 0;
                for (Object text : (List) this.value) {
                    int i = index + 1;
                    // index turns negative only after the count overflows int, and in that case
                    // the loop throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String string2 = (String) text;
                    // The replace group is opened for every item, whether or not a divider
                    // follows, so each item has the same group structure.
                    composerObj.startReplaceGroup(-725102515);
                    // Dividers go only before items after the first: three strings give two
                    // dividers, and an empty list draws nothing.
                    if (index > 0) {
                        AppDividers.divider(2131100470, composerObj, 0);
                    }
                    composerObj.endReplaceGroup();
                    TextKt.Text(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 0, 0, 131070);
                    index = i;
                }
            }
            return Unit.INSTANCE;
        }
        RowScope buttonScope = (RowScope) item;
        Composer composerObj = (Composer) composer;
        int intValue = ((Number) integer).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if ((intValue & 0x11) == 16 && composerObj.getSkipping()) {
            composerObj.skipToGroupEnd();
        } else {
            composerObj.startReplaceGroup(-1343138838);
            // The font size is a dimension resource converted to sp with the current Density.
            // Because it is passed explicitly, it takes precedence over the size in labelLarge.
            long value = AppComponents.toSp((Density) composerObj.consume(CompositionLocalsKt.getLocalDensity()), AppComponents.dimensionResource(2131099734, composerObj));
            composerObj.endReplaceGroup();
            TextStyle textStyle = ((Typography) composerObj.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            TextKt.Text((String) this.value, null, 0L, value, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerObj, 0, 0, 65526);
        }
        return Unit.INSTANCE;
    }
}
