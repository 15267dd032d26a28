/*
 * Builds the column content of the incoming-call screen: an accept action button, a vertical gap,
 * a reject text button, then whatever the current IncomingCallUiState calls for. A
 * PermissionNeededState adds a permission request whose list is labelled by a remembered
 * PermissionLabelMapper. A ConnectFailedState adds a message dialog whose callback is a remembered
 * CallActionRunner that reports the error through onEvent. Any other state adds nothing, and every
 * button and dialog callback comes from the captured IncomingCallUiEvent.
 */
package app.call.incoming;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;
import buttons.TextButtons;

import components.AppWidgets;
import dialogs.Dialogs;

import app.call.ConnectFailedState;
import app.call.PermissionNeededState;

import android.content.Context;

import java.util.ArrayList;

import jp.co.brimeren.call.view.IncomingCallUiEvent;
import jp.co.brimeren.call.view.IncomingCallUiState;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class IncomingCallLayout implements Function3 {
    /**
     * Passed to both buttons: the accept button gets it and its negation, the reject button only
     * its negation.
     */
    public final boolean isVideo;
    public final IncomingCallUiEvent onEvent;
    public final IncomingCallUiState uiState;

    public IncomingCallLayout(boolean isVideo, IncomingCallUiEvent onEvent, IncomingCallUiState uiState) {
        this.isVideo = isVideo;
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ColumnScope layoutScope = (ColumnScope) scope;
        Composer currentComposer = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(layoutScope, "$this$AppLayout");
        // With bit 0 clear, bit 4 set and the composer skipping, the whole body is skipped; for
        // example flags 16 skip, while 17 or 0 always draw.
        if ((changedFlags & 17) == 16 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            String title = StringResources_androidKt.stringResource(2131886107, currentComposer, 0);
            AppWidgets.actionButton(null, title, !this.isVideo, this.isVideo, this.onEvent.getOnClickAccept(), currentComposer, 0, 1);
            AppWidgets.verticalSpace(currentComposer, 0);
            TextButtons.textButton(StringResources_androidKt.stringResource(2131886410, currentComposer, 0), !this.isVideo, this.onEvent.getOnClickReject(), currentComposer, 0, 0);
            IncomingCallUiState incomingCallUiState = this.uiState;
            // Value the composer returns for a slot never written; it is compared by identity to
            // decide whether to build a remembered value.
            Object empty = Composer.Companion.getEmpty();
            if (incomingCallUiState instanceof PermissionNeededState) {
                // Each state branch uses its own replace-group key, so the slots remembered in one
                // branch are never read by another.
                currentComposer.startReplaceGroup(-1551995627);
                Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                ArrayList requiredPermissions = ((PermissionNeededState) incomingCallUiState).requiredPermissions;
                // The mapper is kept in the composer slot. It is rebuilt only when context changed
                // or the slot still holds Composer.Companion.getEmpty(). Kind 0 is the list-formatting mode.
                currentComposer.startReplaceGroup(88489445);
                boolean contextChanged = currentComposer.changedInstance(context);
                Object remembered = currentComposer.rememberedValue();
                if (contextChanged || remembered == empty) {
                    remembered = new PermissionLabelMapper(context, 0);
                    currentComposer.updateRememberedValue(remembered);
                }
                Function1 labelMapper = (Function1) remembered;
                currentComposer.endReplaceGroup();
                AppWidgets.permissionRequest(null, requiredPermissions, labelMapper, this.onEvent.getOnResultPermission(), currentComposer, 0);
                currentComposer.endReplaceGroup();
            } else if (incomingCallUiState instanceof ConnectFailedState) {
                currentComposer.startReplaceGroup(-1551309504);
                String errorMessage = CallErrorText.errorMessage(((ConnectFailedState) incomingCallUiState).error, currentComposer);
                currentComposer.startReplaceGroup(88509451);
                // Uses changed rather than changedInstance, so a new onEvent that compares equal
                // keeps the old runner.
                boolean eventChanged = currentComposer.changed(this.onEvent);
                Object remembered = currentComposer.rememberedValue();
                if (eventChanged || remembered == empty) {
                    // Kind 0 makes the runner call onEvent's onHandleError when the dialog invokes
                    // it.
                    remembered = new CallActionRunner(this.onEvent, 0);
                    currentComposer.updateRememberedValue(remembered);
                }
                currentComposer.endReplaceGroup();
                Dialogs.messageDialog(null, null, errorMessage, null, null, (Function0) remembered, currentComposer, 0, 27);
                currentComposer.endReplaceGroup();
            } else {
                // Other states still open an empty group so the group sequence stays consistent
                // between recompositions.
                currentComposer.startReplaceGroup(88512404);
                currentComposer.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
