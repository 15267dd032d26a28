/*
 * Renders the body of the authentication-code screen inside an AppLayout column. It shows a title,
 * the code field, a submit button, the resend buttons and, depending on the current state, a
 * dialog or a snackbar effect. The submit and snackbar callbacks are kept with remember and
 * rebuilt only when the values they capture change. ScreenContent builds this with the state, the
 * event and the SnackbarHostState it keeps remembered.
 */
package app.ui;

import J.d1_2;
import androidx.compose.material3.SnackbarHostState;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.component.DialogKt;
import app.content.CallComponents;
import app.layout.AppLayout;

import androidx.compose.foundation.layout.ColumnScope;

import components.AppWidgets;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiEvent;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiState;
import jp.co.brimeren.auth.view.AuthenticationCodeInputFailedAction;
import jp.co.brimeren.auth.view.LoadingAction;
import jp.co.brimeren.auth.view.ResendAction;
import jp.co.brimeren.auth.view.ResendResultAction;
import jp.co.brimeren.auth.view.SubmitAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationCodeInputContent implements Function3 {
    /**
     * The constructor stores the snackbar host in MainUiState, the event in Modifier and the
     * screen state in changed.
     */
    public final SnackbarHostState MainUiState;
    public final AuthenticationCodeInputUiEvent Modifier;
    public final AuthenticationCodeInputUiState changed;

    @Override
    public final Object invoke(Object appLayout, Object composer, Object dimensionResourceId) {
        int string = ((Number) dimensionResourceId).intValue();
        ColumnScope lastMood = (ColumnScope) appLayout;
        Composer mood = (Composer) composer;
        Intrinsics.checkNotNullParameter(lastMood, "$this$AppLayout");
        // When the flags show nothing changed and the composer allows skipping, the whole body is
        // skipped and the previous output stays.
        if ((string & 17) == 16 && mood.getSkipping()) {
            mood.skipToGroupEnd();
        } else {
            d1_2.b(StringResources_androidKt.stringResource(2131886129, mood, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, mood, 0, 0, 131070);
            AppWidgets.verticalSpace(mood, 0);
            String authenticationCodeText = this.changed.getAuthenticationCodeText();
            CallComponents.AuthenticationCodeTextField(authenticationCodeText, this.Modifier.getOnAuthenticationCodeTextChange(), mood, 0);
            AppWidgets.verticalSpace(mood, 0);
            String text = StringResources_androidKt.stringResource(2131886432, mood, 0);
            // True only when at least one character has been typed. It is passed to actionButton
            // together with the loading flag.
            boolean hasAuthenticationCode = this.changed.getAuthenticationCodeText().length() > 0;
            boolean loading = this.changed.getState() instanceof LoadingAction;
            mood.startReplaceGroup(1018876708);
            boolean invalid = mood.changed(this.Modifier) | mood.changed(this.changed);
            Object lastVersion = mood.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The submit callback is rebuilt when the event or the state changes. LambdaAction
            // kind 0 reads the code text from the state it captured, so a stale instance would
            // submit old text.
            if (invalid || lastVersion == empty) {
                lastVersion = new LambdaAction(0, this.Modifier, this.changed);
                mood.updateRememberedValue(lastVersion);
            }
            Function0 mood2 = (Function0) lastVersion;
            mood.endReplaceGroup();
            AppWidgets.actionButton(null, text, hasAuthenticationCode, loading, mood2, mood, 0, 1);
            AppWidgets.verticalSpace(mood, 0);
            // Receives true only while the state is ResendResultAction.
            AuthComponents.ResendButtons(this.changed.getState() instanceof ResendResultAction, this.Modifier.getOnClickResendSms(), this.Modifier.getOnClickResendCall(), mood, 0);
            Object string2 = this.changed.getState();
            // Each branch opens its own replace group with its own key, so switching between
            // states replaces only that part of the composition.
            if (string2 instanceof SubmitAction) {
                mood.startReplaceGroup(1520853464);
                String title = StringResources_androidKt.stringResource(2131886136, mood, 0);
                String message = StringResources_androidKt.stringResource(2131886135, mood, 0);
                DialogKt.AlertDialog(null, title, message, null, null, this.Modifier.getOnHandleSubmitCompleted(), mood, 0, 25);
                mood.endReplaceGroup();
            } else if (string2 instanceof AuthenticationCodeInputFailedAction) {
                mood.startReplaceGroup(1521217621);
                String title = StringResources_androidKt.stringResource(2131886195, mood, 0);
                String stringResource2 = AuthComponents.errorMessage(((AuthenticationCodeInputFailedAction) this.changed.getState()).getCause(), mood, 0);
                DialogKt.AlertDialog(null, title, stringResource2, null, null, this.Modifier.getOnHandleState(), mood, 0, 25);
                mood.endReplaceGroup();
            } else if (string2 instanceof ResendAction) {
                mood.startReplaceGroup(1521534689);
                String message = StringResources_androidKt.stringResource(2131886132, mood, 0);
                mood.startReplaceGroup(1018918000);
                // The block is rebuilt when the message or the event changes. LaunchedEffect
                // restarts only when hostState changes, or when the ResendAction branch is left
                // and entered again.
                boolean z = mood.changed(message) | mood.changed(this.Modifier);
                Object effect = mood.rememberedValue();
                SnackbarHostState hostState = this.MainUiState;
                if (z || effect == empty) {
                    effect = new ResendSnackbarLambda(hostState, message, this.Modifier, null);
                    mood.updateRememberedValue(effect);
                }
                Function2 block = (Function2) effect;
                mood.endReplaceGroup();
                EffectsKt.LaunchedEffect(hostState, block, mood, 0);
                mood.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same shape when no state branch
                // applies.
                mood.startReplaceGroup(1018924123);
                mood.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public AuthenticationCodeInputContent(AuthenticationCodeInputUiState state, AuthenticationCodeInputUiEvent event, SnackbarHostState snackbarState) {
        this.changed = state;
        this.Modifier = event;
        this.MainUiState = snackbarState;
    }
}
