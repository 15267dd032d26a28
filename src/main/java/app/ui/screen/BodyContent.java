/*
 * Supplies three composable bodies selected by variant, each run by the composer with the usual
 * (Composer, changed) pair. Variant 0 composes Previews.Body, variant 1 emits a bordered row of
 * images and texts, and any other variant composes an off Toggle. Each body is skipped only when
 * the low two bits of changed equal 2 and the composer reports skipping; otherwise it runs in
 * full.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ContentColorKt;
import J.d1_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.BorderModifierNodeElement;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.common.CommonUi;
import app.components.ScreenKit;
import app.components.Toggles;
import app.preview.Previews;
import app.res.Strings;
import app.spacing.Spacers;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.BorderKt;
import app.common.Units;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

public final class BodyContent implements Function2 {
    /**
     * Chooses the body in invoke; the shared instances below use 0, 1 and 2, and any value other
     * than 0 or 1 acts like 2.
     */
    public final int variant;

    public static final BodyContent previewBody = new BodyContent(0);
    public static final BodyContent borderBody = new BodyContent(1);
    public static final BodyContent previewButtons = new BodyContent(2);

    public BodyContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // Example: changed 2 with skipping on jumps to the group end; changed 3, or 2
                // while the composer cannot skip, composes the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Previews.Body(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Alignment.Vertical alignment = Alignment.Companion.getTop();
                    // The border is a rectangle stroke whose width comes from a dimension resource
                    // and whose solid color is the current LocalContentColor, so it follows the
                    // surrounding content color.
                    float borderWidth = CommonUi.dimension(2131099732, composer);
                    long borderColor = Units.colorValue(composer.consume(ContentColorKt.getLocalContentColor()));
                    androidx.compose.ui.graphics.Shape shape = RectangleShapeKt.getRectangleShape();
                    androidx.compose.ui.graphics.Brush brush = Units.solidColor(borderColor);
                    Modifier modifier = androidx.compose.foundation.layout.a_2.h(
                            BorderKt.border(Modifier.Companion, Units.borderStroke(borderWidth, brush), shape),
                            CommonUi.dimension(2131100473, composer), CommonUi.dimension(2131100474, composer));
                    // Children are laid out left to right from the start, aligned to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emits the row's layout node: a new node when inserting, otherwise the
                    // existing one is reused; endNode below closes it and must stay paired with
                    // this call.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and modifier are passed to applyUpdate
                    // with their node setters; the key hash setter runs only when inserting or
                    // when the remembered value differs from the current hash.
                    runtime.ComposeUtils.applyUpdate(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    runtime.ComposeUtils.applyUpdate(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        tvo.webrtc.audio.a_2.e(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    runtime.ComposeUtils.applyUpdate(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Children are emitted inside the node in this order: two painter and label
                    // pairs around a single text, a spacer sized by a dimension resource, then a
                    // trailing string resource.
                    J.P_2.a(ScreenKit.painter(2131165342, composer), Strings.of(2131886383, composer), null, 0L,
                            composer, 0, 12);
                    d1_2.b("\u30fb", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                    J.P_2.a(ScreenKit.painter(2131165343, composer), Strings.of(2131886384, composer), null, 0L,
                            composer, 0, 12);
                    Spacers.Space(2131100474, composer, 0);
                    d1_2.b(Strings.of(2131886409, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Variant 2, and any unknown variant, shows the Toggle with its flag false.
                    Toggles.Toggle(false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
