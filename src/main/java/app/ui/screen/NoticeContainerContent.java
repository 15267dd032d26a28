/*
 * Provides two column-scoped composable bodies chosen by variant. Variant 0 composes an off
 * Toggle; any other variant emits a column holding a centered heading and three ApproachItem rows
 * divided by separators. Both receive the ColumnScope receiver, the composer and a changed word,
 * and skip only when bits 0 and 4 of that word read 16 and the composer can skip.
 */
package app.ui.screen;

import J.d1_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.approach.ApproachItems;
import app.common.CommonUi;
import app.components.Toggles;
import app.res.Strings;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class NoticeContainerContent implements Function3 {
    /**
     * Only 0 is special; the shared appNotice instance uses 1, but any other value behaves the
     * same.
     */
    public final int variant;

    public static final NoticeContainerContent approachItem = new NoticeContainerContent(0);
    public static final NoticeContainerContent appNotice = new NoticeContainerContent(1);

    public NoticeContainerContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // Throws if the ColumnScope receiver is null, before any composing.
                Intrinsics.checkNotNullParameter(scope, "$this$ApproachItem");
                // Skips when nothing changed and the composer allows skipping.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Toggles.Toggle(false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AppNoticeContainer");
                // Example: changed 16 with skipping on jumps to the group end; 17, or 16 when
                // skipping is off, composes the column.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    // Children stack from the top, aligned to the start edge; the modifier is the
                    // plain Modifier with no padding or border.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the column's layout node, reusing the existing one unless inserting;
                    // endNode near the end closes it and must stay paired.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeUtils.applyUpdate(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    runtime.ComposeUtils.applyUpdate(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash setter runs only on insertion or when the remembered value no
                    // longer matches the current hash; the other three setters are handed to
                    // applyUpdate every time this body runs.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        tvo.webrtc.audio.a_2.e(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    runtime.ComposeUtils.applyUpdate(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String heading = Strings.of(2131886123, composer);
                    // The heading size is read inside its own replace group: the dimension
                    // resource is converted with the current LocalDensity, and endReplaceGroup
                    // must follow.
                    composer.startReplaceGroup(-1452602316);
                    long fontSize = app.common.Units.toSp(composer.consume(CompositionLocalsKt.getLocalDensity()), CommonUi.dimension(2131100482, composer));
                    composer.endReplaceGroup();
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    // The heading is centered horizontally within the column through
                    // HorizontalAlignElement and uses normal weight.
                    d1_2.b(heading, new HorizontalAlignElement(alignment), 0L, fontSize, null, fontWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131028);
                    CommonUi.Separator(0, composer);
                    // By Compose's convention bit i of the default mask marks parameter i as
                    // defaulted; with title, subtitle, enabled and onClick in that order, 12 marks
                    // the last two.
                    ApproachItems.ApproachItem(Strings.of(2131886124, composer), Strings.of(2131886120, composer),
                            false, null, composer, 0, 12);
                    CommonUi.Separator(0, composer);
                    // The middle item alone gets a lambda, NoticeLambdas.lambdaOne built from
                    // variant 0, and its mask 4 leaves only enabled defaulted.
                    ApproachItems.ApproachItem(Strings.of(2131886125, composer), Strings.of(2131886121, composer),
                            false, NoticeLambdas.lambdaOne, composer, 3072, 4);
                    CommonUi.Separator(0, composer);
                    ApproachItems.ApproachItem(Strings.of(2131886126, composer), Strings.of(2131886122, composer),
                            false, null, composer, 0, 12);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
