/*
 * Supplies composable content as a two-argument Compose callback: a Composer and a Number of
 * changed flags. caseIndex picks what target holds and what is drawn: a fragment screen, a padded
 * Box around held content, or a snackbar message bar. Every branch first applies the same skip
 * test, so an unchanged group can be passed over while recomposing. Fragment screens and the
 * message bar are called with flags 0. Case 5 builds the Box's layout node inline and runs the
 * held content inside it.
 */
package app.screens;

import androidx.compose.material3.SnackbarData;
import material.MessageBars;

import androidx.compose.runtime.CompositionLocalMap;

import jp.co.brimeren.auth.view.AuthenticationCodeInputFragment;
import jp.co.brimeren.auth.view.PhoneNumberInputFragment;
import jp.co.brimeren.call.view.CallingFragment;
import jp.co.brimeren.call.view.IncomingCallFragment;
import jp.co.brimeren.tap.view.BootFragment;
import jp.co.brimeren.tap.view.MainFragment;
import jp.co.brimeren.tutorial.view.TutorialFragment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.ComposeModifiers;
import androidx.compose.ui.ComposedModifierKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 7 choose a branch; 8, and any value above 7 or below 0, reach the main-screen
     * default.
     */
    public final int caseIndex;
    /**
     * Holds a fragment, a Function3 content block for case 5, or SnackbarData for case 6,
     * depending on caseIndex.
     */
    public final Object target;

    public ScreenContentLambda(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        switch (this.caseIndex) {
            case 0:
                // With low bits 2 (binary 10) and a skipping composer, the group is skipped; for
                // example flags 6 give 6 & 3 = 2 and may skip, while 3 or 0 always redraw.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ((TutorialFragment) this.target).Content(0, it);
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ((AuthenticationCodeInputFragment) this.target).ComposeScreen(0, it);
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ((PhoneNumberInputFragment) this.target).ComposeScreen(0, it);
                return Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ((CallingFragment) this.target).showContent(0, it);
                return Unit.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ((IncomingCallFragment) this.target).showContent(0, it);
                return Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Padded box emitted as a layout node, then the held content is invoked in it
                Modifier modifier = ComposeModifiers.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131099749, it, 0), PrimitiveResources_androidKt.dimensionResource(2131099750, it, 0));
                // Children align top-start, and the false argument leaves minimum constraints
                // unpropagated, as in a default Box.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // The key hash, locals and materialized modifier are captured before the node is
                // started and are applied to it below.
                int compoundKeyHash = it.getCompoundKeyHash();
                CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(it, modifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                it.startReusableNode();
                // On first composition a new UI node is built from the factory; later passes reuse
                // the existing node with useNode.
                if (it.getInserting()) {
                    it.createNode(factory);
                } else {
                    it.useNode();
                }
                ComposeUtils.applyUpdate(it, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeUtils.applyUpdate(it, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when it differs from the
                // remembered value, so an unchanged hash is not reapplied.
                if (it.getInserting() || !Intrinsics.areEqual(it.rememberedValue(), compoundKeyHash)) {
                    it.updateRememberedValue(compoundKeyHash); it.apply(compoundKeyHash, keyHashSetter);
                }
                ComposeUtils.applyUpdate(it, ComposeUiNode.Companion.getSetModifier(), materialized);
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                ((Function3) this.target).invoke(boxScope, it, 6);
                // endNode must pair with startReusableNode above; the content ran in between with
                // BoxScopeInstance and flags 6, whose low bits 2 let it skip.
                it.endNode();
                return Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The held snackbar data goes to MessageBar with null for both middle parameters
                // and flags 0.
                MessageBars.MessageBar((SnackbarData) this.target, null, null, it, 0);
                return Unit.INSTANCE;
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ((BootFragment) this.target).Content(0, it);
                return Unit.INSTANCE;
            default:
                // The default branch serves caseIndex 8 and any other unmatched value.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ((MainFragment) this.target).Content(0, it);
                return Unit.INSTANCE;
        }
    }

}
