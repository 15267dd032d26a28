/*
 * Three-argument composable body whose $index picks between two layouts. Index 0 builds an outer
 * column that fills the available space. It places $content, as a String, with a horizontally
 * centered title style and a spacer, then opens an inner column and hands ColumnScopeInstance to
 * the b method of $state. Any other index adds content to an existing column: resource strings, a
 * three-item list, an AppContainer, a button wired to the event's next handler, and service
 * buttons. Only for a PermissionNeeded state does it add a permission request. $content and $state
 * change type with the index, and a mismatch fails at the casts.
 */
package app.tutorial.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import J.d1_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.spacing.Spacers;
import components.AppWidgets;
import components.ItemListKt;
import java.util.ArrayList;

import jp.co.brimeren.tutorial.view.TutorialUiEvent;
import jp.co.brimeren.tutorial.view.TutorialUiState;

import app.call.incoming.PermissionLabelMapper;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.screens.PermissionNeeded;
import app.screens.TutorialState;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function3 {
    /**
     * 0 selects the column-building branch; every other value, negative ones included, selects the
     * default branch.
     */
    public final int $index;
    /**
     * A String label when $index is 0, otherwise a TutorialUiEvent supplying the click and
     * permission callbacks.
     */
    public final Object $content;
    /**
     * A U.a_2 whose b method receives the inner column when $index is 0, otherwise a
     * TutorialUiState whose state decides whether permissions are requested.
     */
    public final Object $state;

    public ScreenContentLambda(int index, Object content, Object state) {
        this.$index = index;
        this.$content = content;
        this.$state = state;
    }

    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (this.$index) {
            case 0: {
                androidx.compose.foundation.layout.BoxScope container = (androidx.compose.foundation.layout.BoxScope) o1;
                Composer $composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                // Throws if the receiver scope is null, before any composer work starts.
                Intrinsics.checkNotNullParameter(container, "$this$AppContainer");

                // Masking with 0x11 keeps bits 0 and 4: changed 16 gives 16 and can skip when the
                // composer is skipping, while 17 gives 17 and always draws.
                if ((changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }

                Modifier companion = Modifier.Companion;
                Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal alignment = Alignment.Companion.getStart();

                // Top arrangement with start alignment; the same two values are reused for the
                // inner column's policy.
                MeasurePolicy columnMeasure1 = ColumnKt.columnMeasurePolicy(arrangement, alignment, $composer, 0);
                // The hash and the local map are read before the node starts so the setters below
                // can apply them to it.
                int compositeKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();

                // The outer column takes the full-size modifier; the inner one later materializes
                // the bare Modifier.Companion.
                Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, fillModifier);

                ComposeUiNode.Companion.getClass();
                Function0 onCreateComplexElement = ComposeUiNode.Companion.getConstructor();

                // On first composition a new node is created with ComposeUiNode's constructor; on
                // recomposition useNode reuses the existing one.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(onCreateComplexElement);
                } else {
                    $composer.useNode();
                }

                Function2 ctor = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Setters run in a fixed order: measure policy, composition locals, key hash, then
                // modifier. The same four setters serve the inner column.
                runtime.ComposeUtils.applyUpdate($composer, ctor, columnMeasure1);

                Function2 oldElement = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                runtime.ComposeUtils.applyUpdate($composer, oldElement, localMap);

                Function2 onAttachComplexElement = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key-hash step runs only when inserting or when the remembered value differs
                // from the current hash, so an unchanged hash on recomposition is left alone.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                    tvo.webrtc.audio.a_2.e(compositeKeyHash, $composer, compositeKeyHash, onAttachComplexElement);
                }

                Function2 onRemoveComplexElement = ComposeUiNode.Companion.getSetModifier();
                runtime.ComposeUtils.applyUpdate($composer, onRemoveComplexElement, columnModifier);

                ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
                Alignment.Horizontal horizontalAlignment1 = Alignment.Companion.getCenterHorizontally();

                // Centers only the label horizontally, while the column itself keeps start
                // alignment.
                HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(horizontalAlignment1);

                TextStyle textStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                Integer textAlign = 3;

                String label = (String) this.$content;

                // The label, the centering element, textAlign 3 and the titleMedium style go to
                // d1_2.b with mask 65020; the default branch passes a null modifier and 65022
                // instead.
                d1_2.b(
                        label,
                        horizontalAlignElement,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        $composer,
                        0,
                        0,
                        65020
                );

                // Spacer driven by a resource id, placed between the label and the inner column.
                Spacers.Space(2131100470, $composer, 0);

                MeasurePolicy columnMeasure2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, $composer, 0);

                int compositeKeyHash1 = $composer.getCompoundKeyHash();

                CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();

                Modifier columnModifier1 = ComposedModifierKt.materializeModifier($composer, companion);

                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(onCreateComplexElement);
                } else {
                    $composer.useNode();
                }

                runtime.ComposeUtils.applyUpdate($composer, ctor, columnMeasure2);

                runtime.ComposeUtils.applyUpdate($composer, oldElement, localMap1);

                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash1)) {
                    tvo.webrtc.audio.a_2.e(compositeKeyHash1, $composer, compositeKeyHash1, onAttachComplexElement);
                }

                runtime.ComposeUtils.applyUpdate($composer, onRemoveComplexElement, columnModifier1);

                // Flag value 6 is passed with ColumnScopeInstance to the b method of $state, so
                // its content goes into the inner column.
                Integer changedFlags = 6;

                ((U.a_2) this.$state).b(scope, $composer, changedFlags);

                // The two endNode calls close the inner node and then the outer one, matching the
                // two startReusableNode calls; dropping either would leave a node open.
                $composer.endNode();
                $composer.endNode();

                break;
            }

            default: {
                ColumnScope appLayout = (ColumnScope) o1;
                Composer $composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                // Throws if the receiver column scope is null.
                Intrinsics.checkNotNullParameter(appLayout, "$this$AppLayout");

                // Same skip test as the first branch.
                if ((changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }

                String text = StringResources_androidKt.stringResource(2131886444, $composer, 0);

                Integer textAlign = 3;

                TextStyle textStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();

                d1_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        $composer,
                        0,
                        0,
                        65022
                );

                AppWidgets.verticalSpace($composer, 0);

                // The three strings keep this order in the list handed to ItemList.
                String[] items = new String[]{
                        StringResources_androidKt.stringResource(2131886441, $composer, 0),
                        StringResources_androidKt.stringResource(2131886442, $composer, 0),
                        StringResources_androidKt.stringResource(2131886443, $composer, 0)
                };
                ItemListKt.ItemList(ArraysKt.asList(items), $composer, 0);

                AppWidgets.verticalSpace($composer, 0);

                String headerText = StringResources_androidKt.stringResource(2131886440, $composer, 0);

                // y6.b_2.a is passed unchanged as AppContainer's content, with a null modifier.
                U.a_2 onClickAddress = y6.b_2.a;

                TutorialComponents.AppContainer(null, headerText, onClickAddress, $composer, 0);

                AppWidgets.verticalSpace($composer, 0);

                String img = StringResources_androidKt.stringResource(2131886438, $composer, 0);

                TutorialUiEvent event = (TutorialUiEvent) this.$content;

                Function0 onClickNext = event.getOnClickNext();

                // Passes event.getOnClickNext() as the handler, together with the resource string,
                // a null first argument, two false flags and 13.
                AppWidgets.actionButton(null, img, false, false, onClickNext, $composer, 0, 13);

                AppWidgets.verticalSpace($composer, 0);

                Function1 onClickService = event.getOnClickService();

                // Receives the event's service handler with a null modifier.
                TutorialComponents.ServiceButtons(onClickService, null, $composer, 0);

                TutorialState state = ((TutorialUiState) this.$state).getState();

                // Any state other than PermissionNeeded adds nothing after the service buttons.
                if (state instanceof PermissionNeeded) {
                    Context ctx = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ArrayList permissions = ((PermissionNeeded) state).requiredPermissions;
                    Function1 onResultPermission1 = event.getOnResultPermission();

                    $composer.startReplaceGroup(-439322301);
                    // The mapper is rebuilt when the composer reports a different Context instance
                    // or has no stored value yet; otherwise it is reused.
                    boolean sensitive = $composer.changedInstance(ctx);
                    Object obj2 = $composer.rememberedValue();
                    if (sensitive || obj2 == Composer.Companion.getEmpty()) {
                        obj2 = new PermissionLabelMapper(ctx, 4);
                        $composer.updateRememberedValue(obj2);
                    }

                    Function1 onResultPermission3 = (Function1) obj2;

                    // Closes the group opened by startReplaceGroup(-439322301), which keeps the
                    // remembered mapper inside its own group.
                    $composer.endReplaceGroup();

                    // Receives the state's permission list, the remembered mapper and the event's
                    // onResultPermission handler, in that order.
                    AppWidgets.permissionRequest(null, permissions, onResultPermission3, onResultPermission1, $composer, 0);
                }
                break;
            }
        }
        // Both branches, including the skip paths, return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
