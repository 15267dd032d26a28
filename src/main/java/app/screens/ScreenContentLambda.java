package app.screens;

import material.MessageBarData;
import material.MessageBars;

import runtime.LocalValueMap;

import jp.co.brimeren.auth.view.AuthenticationCodeInputFragment;
import jp.co.brimeren.auth.view.PhoneNumberInputFragment;
import jp.co.brimeren.call.view.CallingFragment;
import jp.co.brimeren.call.view.IncomingCallFragment;
import jp.co.brimeren.tap.view.BootFragment;
import jp.co.brimeren.tap.view.MainFragment;
import jp.co.brimeren.tutorial.view.TutorialFragment;

import measure.MeasurePolicy;

import layout.BoxMeasurePolicies;

import core.Unit;
import runtime.Composer;
import runtime.ComposeUtils;
import functions.Function2;
import jvm.Intrinsics;
import composable.ComposableContent;
import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNodeSetters;
import resources.ResourceValues;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

/**
 * Cases 0 to 4, 7 and default hold a fragment, case 5 holds a ComposableContent and case 6 holds
 * MessageBarData. A target that doesn't fit its case throws ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {
    public final int caseIndex;
    public final Object target;

    /**
     * The object comes first and the case index second, unlike FragmentContentLambda.
     */
    public ScreenContentLambda(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        switch (this.caseIndex) {
            case 0:
                // Every case first checks the low two bits. Only when they equal 2 and the
                // composer allows skipping is the group skipped. For example, 6 & 3 = 2 may skip,
                // while 7 & 3 = 3 always recomposes.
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
                Modifier modifier = androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, ResourceValues.dimension(2131099749, it), ResourceValues.dimension(2131099750, it));
                MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.TOP_START, false);
                // The key hash and composition locals are read from the composer before the node
                // starts.
                int compoundKeyHash = it.compoundKeyHash;
                LocalValueMap localMap = it.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(it, modifier);
                NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                // A new node is created with the factory only while inserting. Otherwise the
                // existing node is reused.
                it.startReusableNode();
                if (it.inserting) {
                    it.createNode(factory);
                } else {
                    it.useNode();
                }
                // Measure policy, locals, key hash and modifier are all applied to the current
                // node before the content runs.
                ComposeUtils.applyUpdate(it, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                ComposeUtils.applyUpdate(it, UiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
                KeyHashSetter keyHashSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                // The key hash is written on insert or when it differs from the remembered value.
                // Otherwise it is left unchanged.
                if (it.inserting || !Intrinsics.areEqual(it.rememberedValue(), compoundKeyHash)) {
                    tvo.webrtc.audio.a_2.e(compoundKeyHash, it, compoundKeyHash, keyHashSetter);
                }
                ComposeUtils.applyUpdate(it, UiNodeSetters.SET_MODIFIER, materialized);
                // The content gets flags 6 and runs between node start and end, so what it emits
                // lands inside this box.
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                ((ComposableContent) this.target).invoke(boxScope, it, 6);
                // Closes the node opened by startReusableNode. It must come after the content
                // call.
                it.end(true);
                return Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The two optional arguments are passed as null, with 0 changed flags.
                MessageBars.MessageBar((MessageBarData) this.target, null, null, it, 0);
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
