/*
 * Composable column content for an AppLayout container, with two bodies chosen by branch. Branch 0
 * draws the call screen from a CallingUiState (arg1), a SnackbarHostState (arg2) and a
 * CallingUiEvent (arg3): caller info, a header, a status text, warning labels, a stop button, and
 * the mute and speaker controls. Any other branch draws the main screen from a MainUiState (arg1),
 * a MainUiEvent (arg2) and a Modifier (arg3). Each body builds a Column layout node by hand: it
 * opens a reusable node, creates or reuses it, applies the measure policy, composition locals, key
 * hash and modifier, emits the children and then closes the node. After the node closes, the state
 * subtype decides whether a launched effect, a message dialog or nothing is added. Remembered
 * callbacks are rebuilt only when the values they capture change, so recomposition with equal
 * inputs keeps the same instances.
 */
package app.call.incoming;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import app.call.event.Caller;
import app.main.MainUiEvent;
import app.main.MainState;
import app.main.PermissionNeeded;
import app.main.UserNotFound;
import app.ui.LambdaAction;

import callstate.CallState;
import callstate.ConnectingCall;
import callstate.RingingCall;

import common.CallControls;

import components.AppComponents;

import dialogs.Dialogs;

import dividers.AppDividers;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import header.HeaderBarKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.call.view.CallingUiEvent;
import jp.co.brimeren.call.view.CallingUiState;
import jp.co.brimeren.tap.view.MainUiState;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.SnackbarHostState;
import material.TextKt;

import androidx.compose.ui.node.ComposeUiNode;
import runtime.ComposeUtils;

import phone.PhoneNumberText;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import screens.CallingScreen;

import kotlin.Unit;

import tags.QualityWarnings;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import widgets.ScreenParts;

public final class AppLayoutContent implements Function3 {

    /**
     * Selects the body: 0 is the call screen and every other value is the main screen. The types
     * expected in arg1 to arg3 depend on it, and a mismatch fails with a ClassCastException in
     * invoke.
     */
    public final int branch;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The constructor takes branch last, after the three arguments, although the field is declared
     * first.
     */
    public AppLayoutContent(Object arg1, Object arg2, Object arg3, int branch) {
        this.branch = branch;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Receives the ColumnScope, the Composer and the changed-flag integer, and returns Unit in
     * every path that does not throw.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object item) {
        if(this.branch == 0) {
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composerObj = (Composer) composer;
            int intValue = ((Number) item).intValue();
            Intrinsics.checkNotNullParameter(columnScope, "$this$AppLayout");
            // When the flags report no changed input and the composer allows skipping, the whole
            // body is skipped and the nodes from the previous composition stay as they are.
            if ((intValue & 0x11) == 16 && composerObj.getSkipping()) {
                composerObj.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Modifier emptyModifier = Modifier.Companion;
            // The column stacks its children from the top and centers them horizontally.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerObj, 48);
            int idx = composerObj.getCompoundKeyHash();
            CompositionLocalMap localMap = composerObj.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerObj, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerObj.startReusableNode();
            // On the first composition the node is created from the ComposeUiNode constructor. On
            // later compositions the existing node is reused, which keeps the node tree in step
            // with the slot table.
            if (composerObj.getInserting()) {
                composerObj.createNode(constructor);
            } else {
                composerObj.useNode();
            }
            ComposeUtils.applyUpdate(composerObj, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.applyUpdate(composerObj, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when the remembered hash
            // differs, so an unchanged node is not updated again.
            if (composerObj.getInserting() || !Intrinsics.areEqual(composerObj.rememberedValue(), idx)) {
                tvo.webrtc.audio.a_2.e(idx, composerObj, idx, setter);
            }
            ComposeUtils.applyUpdate(composerObj, ComposeUiNode.Companion.getSetModifier(), modifier);
            // arg1 is read both as a CallingUiState and as a CallState, so the object passed in
            // must be of both types.
            CallingUiState callingUiState = (CallingUiState)this.arg1;
            CallState state = (CallState)callingUiState;
            Caller caller = state.getInfo().caller;
            // The replace group wraps the optional caller block so the group structure stays the
            // same whether or not a caller is present.
            composerObj.startReplaceGroup(862915359);
            if (caller != null) {
                composerObj.startReplaceGroup(862916457);
                // Caller info and its spacer appear only when the caller has a name or an icon; a
                // caller with both null adds nothing.
                if (caller.name != null || caller.icon != null) {
                    AppComponents.callerInfo(caller, null, composerObj, 0);
                    AppComponents.verticalSpace(0, composerObj);
                }
                composerObj.endReplaceGroup();
            }
            composerObj.endReplaceGroup();
            ScreenParts.showHeader(state.getInfo().headerLabel, null, composerObj, 0);
            AppComponents.verticalSpace(0, composerObj);
            String s = CallingScreen.stringResource(2131886155, composerObj);
            TextKt.Text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 0, 0, 131070);
            composerObj.startReplaceGroup(862929653);
            // Warnings are shown only for a non-empty labels collection, which is then cast to
            // Set, so labels must be a Set whenever it is non-empty.
            if (!((Collection) state.getInfo().labels).isEmpty()) {
                AppComponents.verticalSpace(0, composerObj);
                QualityWarnings.showWarnings(null, (Set) (Collection) state.getInfo().labels, composerObj, 0);
            }
            composerObj.endReplaceGroup();
            AppComponents.verticalSpace(0, composerObj);
            String str2 = CallingScreen.stringResource(2131886431, composerObj);
            CallingUiEvent callingUiEvent = (CallingUiEvent)this.arg3;
            // The button calls the event's stop-call handler.
            AppComponents.actionButton(null, str2, false, false, callingUiEvent.getOnClickStopCall(), composerObj, 0, 13);
            AppComponents.verticalSpace(0, composerObj);
            CallControls.controls(null, state.getInfo().muted, state.getInfo().speakerMode, state.getInfo().speakerEnabled, callingUiEvent.getOnSpeakerModeChange(), callingUiEvent.getOnMuteChange(), composerObj, 0);
            // Closes the column, so the effect or dialog below is emitted after it and outside the
            // column node.
            composerObj.endNode();
            if (callingUiState instanceof RingingCall) {
                String s2;
                composerObj.startReplaceGroup(-1104919522);
                // Each of the three kind ordinals maps to its own string resource inside its own
                // replace group. Any other ordinal closes its group and throws
                // NoWhenBranchMatchedException.
                switch (((RingingCall)callingUiState).kind.ordinal()) {
                    case 0:
                        composerObj.startReplaceGroup(1349833364);
                        s2 = CallingScreen.stringResource(2131886430, composerObj);
                        composerObj.endReplaceGroup();
                        break;
                    case 1:
                        composerObj.startReplaceGroup(1349835695);
                        s2 = CallingScreen.stringResource(2131886379, composerObj);
                        composerObj.endReplaceGroup();
                        break;
                    case 2:
                        composerObj.startReplaceGroup(1349838135);
                        s2 = CallingScreen.stringResource(2131886425, composerObj);
                        composerObj.endReplaceGroup();
                        break;
                    default:
                        composerObj.startReplaceGroup(1349831647);
                        composerObj.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composerObj.startReplaceGroup(1349842084);
                // Bitwise OR rather than short-circuit OR makes all three changed calls run, so
                // each argument is recorded in the composer even when an earlier one has already
                // changed.
                boolean flag = composerObj.changed(s2) | composerObj.changed(callingUiEvent) | composerObj.changed(callingUiState);
                Object value = composerObj.rememberedValue();
                // The CallEffect is rebuilt when the message, the event or the state has changed,
                // or when nothing has been remembered yet.
                if (flag || value == Composer.Companion.getEmpty()) {
                    value = new CallEffect((SnackbarHostState)this.arg2, s2, callingUiEvent, callingUiState, null);
                    composerObj.updateRememberedValue(value);
                }
                Function2 function2 = (Function2)value;
                composerObj.endReplaceGroup();
                // The effect is keyed only on the SnackbarHostState. A new block built for a new
                // message does not restart a running effect unless the host object itself changes.
                EffectsKt.LaunchedEffect((SnackbarHostState)this.arg2, function2, composerObj, 0);
                composerObj.endReplaceGroup();
            } else if (callingUiState instanceof ConnectingCall) {
                composerObj.startReplaceGroup(-1104353059);
                // The dialog text comes from the connecting call's error.
                String str7 = CallErrorText.errorMessage(((ConnectingCall)callingUiState).error, composerObj);
                composerObj.startReplaceGroup(1349853390);
                // The dismiss action is remembered against the event and the state, and is rebuilt
                // only when either of them changes.
                boolean flag = composerObj.changed(callingUiEvent) | composerObj.changed(callingUiState);
                Object value = composerObj.rememberedValue();
                if (flag || value == Composer.Companion.getEmpty()) {
                    value = new LambdaAction(1, callingUiEvent, callingUiState);
                    composerObj.updateRememberedValue(value);
                }
                Function0 actionFunction = (Function0)value;
                composerObj.endReplaceGroup();
                Dialogs.messageDialog(null, null, str7, null, null, actionFunction, composerObj, 0, 27);
                composerObj.endReplaceGroup();
            } else {
                composerObj.startReplaceGroup(1349856560);
                composerObj.endReplaceGroup();
            }
            return Unit.INSTANCE;
        } else {
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composerObj = (Composer) composer;
            int intValue = ((Number) item).intValue();
            Intrinsics.checkNotNullParameter(columnScope, "$this$AppLayout");
            if ((intValue & 0x11) == 16 && composerObj.getSkipping()) {
                composerObj.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // In this branch arg1 is a MainUiState, arg2 is a MainUiEvent and arg3 is the Modifier
            // for the service list.
            MainUiState mainUiState = (MainUiState) arg1;
            PhoneNumber phoneNumber = mainUiState.getPhoneNumber();
            MainUiEvent mainUiEvent = (MainUiEvent) arg2;
            int intValue2 = PhoneNumber.$stable;
            // The phone number row gets the easter egg handler from the event.
            PhoneNumberText.show(phoneNumber, mainUiEvent.onEasterEgg, composerObj, intValue2);
            AppComponents.verticalSpace(0, composerObj);
            HeaderBarKt.HeaderBar(composerObj, 0);
            AppComponents.verticalSpace(0, composerObj);
            Modifier modifier2 = androidx.compose.foundation.layout.a_2.i(Modifier.Companion, AppComponents.dimensionResource(2131099749, composerObj), 0f, 2);
            // The inner column holds the intro texts and uses top arrangement with start
            // alignment.
            MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerObj, 0);
            int idx2 = composerObj.getCompoundKeyHash();
            CompositionLocalMap layoutComposition = composerObj.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerObj, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerObj.startReusableNode();
            if (composerObj.getInserting()) {
                composerObj.createNode(nodeConstructor);
            } else {
                composerObj.useNode();
            }
            ComposeUtils.applyUpdate(composerObj, ComposeUiNode.Companion.getSetMeasurePolicy(), policy2);
            ComposeUtils.applyUpdate(composerObj, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutComposition);
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerObj.getInserting() || !Intrinsics.areEqual(composerObj.rememberedValue(), idx2)) {
                tvo.webrtc.audio.a_2.e(idx2, composerObj, idx2, setter);
            }
            ComposeUtils.applyUpdate(composerObj, ComposeUiNode.Companion.getSetModifier(), modifier3);
            String text = CallingScreen.stringResource(2131886113, composerObj);
            composerObj.startReplaceGroup(862730174);
            // The text size comes from a dimension resource converted to sp with the current
            // Density, so it follows the screen's density.
            long textSize = AppComponents.toSp((Density) composerObj.consume(CompositionLocalsKt.getLocalDensity()), AppComponents.dimensionResource(2131100482, composerObj));
            composerObj.endReplaceGroup();
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // The HorizontalAlignElement centers this one text inside the start-aligned column.
            TextKt.Text(text, new HorizontalAlignElement(alignment), 0L, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 196608, 0, 131028);
            AppDividers.divider(2131100469, composerObj, 0);
            String annotatedText = CallingScreen.stringResource(2131886112, composerObj);
            TextKt.Text(annotatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 0, 0, 131070);
            // Closes the inner column; the button, the service list and any dialog follow in the
            // outer AppLayout column.
            composerObj.endNode();
            AppComponents.verticalSpace(0, composerObj);
            MainUiEvent mainUiEvent2 = (MainUiEvent) arg2;
            String desc3 = CallingScreen.stringResource(2131886137, composerObj);
            // The button calls the event's authentication handler.
            AppComponents.actionButton(null, desc3, false, false, mainUiEvent2.onClickAuthentication, composerObj, 0, 13);
            AppComponents.verticalSpace(0, composerObj);
            ScreenParts.showServiceList(mainUiEvent2.onClickService, (Modifier) arg3, composerObj, 0, 0);
            MainState mainUiState2 = mainUiState.getState();
            // A PermissionNeeded state lists its required permissions; other states fall through
            // to the dialog or to nothing.
            if (mainUiState2 instanceof PermissionNeeded) {
                composerObj.startReplaceGroup(-1495705809);
                Context context = (Context) composerObj.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                ArrayList requestedPermissions = ((PermissionNeeded)mainUiState2).requiredPermissions;
                composerObj.startReplaceGroup(1614325837);
                // The label mapper depends only on the Context, so it is rebuilt only when a
                // different Context instance is provided.
                boolean flag = composerObj.changedInstance(context);
                Object missingPermissions = composerObj.rememberedValue();
                if (flag || missingPermissions == Composer.Companion.getEmpty()) {
                    missingPermissions = new PermissionLabelMapper(context, 2);
                    composerObj.updateRememberedValue(missingPermissions);
                }
                Function1 eventFunction = (Function1)missingPermissions;
                composerObj.endReplaceGroup();
                // The list gets the permissions, the mapper and the event's permission result
                // callback.
                AppComponents.userList(null, requestedPermissions, eventFunction, mainUiEvent2.onResultPermission, composerObj, 0);
                composerObj.endReplaceGroup();
            } else if (mainUiState2 instanceof UserNotFound) {
                composerObj.startReplaceGroup(1614341525);
                // The dialog text is a string resource built from the UserNotFound error.
                String str3 = CallingScreen.stringResourceWith(((UserNotFound)mainUiState2).error, composerObj);
                composerObj.startReplaceGroup(1614344916);
                // The action is remembered against the event and the state using non-short-circuit
                // OR, as in the call branch.
                boolean flag = composerObj.changed(mainUiEvent2) | composerObj.changed(mainUiState2);
                Object remembered = composerObj.rememberedValue();
                if (flag || remembered == Composer.Companion.getEmpty()) {
                    remembered = new LambdaAction(5, mainUiEvent2, (UserNotFound) mainUiState2);
                    composerObj.updateRememberedValue(remembered);
                }
                Function0 actionFunction2 = (Function0) remembered;
                composerObj.endReplaceGroup();
                Dialogs.messageDialog(null, null, str3, null, null, actionFunction2, composerObj, 0, 27);
                composerObj.endReplaceGroup();
            } else {
                // Any other main state adds an empty group so the group structure stays balanced.
                composerObj.startReplaceGroup(1614347320);
                composerObj.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
    }
}
