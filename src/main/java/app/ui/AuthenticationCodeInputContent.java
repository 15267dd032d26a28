package app.ui;

import J.d1_2;
import J.x0_2;

import M.V_2;

import app.component.DialogKt;
import app.content.CallComponents;
import app.layout.CoroutineScopes;

import y.w_2;

import jp.co.brimeren.auth.view.AuthenticationCodeInputUiEvent;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiState;
import jp.co.brimeren.auth.view.AuthenticationCodeInputFailedAction;
import jp.co.brimeren.auth.view.LoadingAction;
import jp.co.brimeren.auth.view.ResendAction;
import jp.co.brimeren.auth.view.ResendResultAction;
import jp.co.brimeren.auth.view.SubmitAction;

/**
 * Despite their names, changed holds the UI state, Modifier the event handlers, and MainUiState
 * the snackbar state used by the resend effect.
 */
public final class AuthenticationCodeInputContent implements U6.f_2 {
    public final x0_2 MainUiState;
    public final AuthenticationCodeInputUiEvent Modifier;
    public final AuthenticationCodeInputUiState changed;

    @Override
    public final Object b(Object appLayout, Object composer, Object dimensionResourceId) {
        int string = ((Number) dimensionResourceId).intValue();
        w_2 lastMood = (w_2) appLayout;
        M.o_2 mood = (M.o_2) composer;
        V6.k_2.f(lastMood, "$this$AppLayout");
        if ((string & 17) == 16 && mood.x()) {
            mood.L();
        } else {
            d1_2.b(a4.b_2.E(2131886129, mood), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, mood, 0, 0, 131070);
            a.a_2.b(0, mood);
            String authenticationCodeText = this.changed.getAuthenticationCodeText();
            CallComponents.AuthenticationCodeTextField(authenticationCodeText, this.Modifier.getOnAuthenticationCodeTextChange(), mood, 0);
            a.a_2.b(0, mood);
            String text = a4.b_2.E(2131886432, mood);
            boolean hasAuthenticationCode = this.changed.getAuthenticationCodeText().length() > 0;
            boolean loading = this.changed.getState() instanceof LoadingAction;
            mood.Q(1018876708);
            // The submit action is rebuilt whenever the event or state object changes, so it
            // always carries the current state; otherwise the stored one is reused.
            boolean invalid = mood.f(this.Modifier) | mood.f(this.changed);
            Object lastVersion = mood.G();
            V_2 empty = M.k_2.a;
            // A fresh LambdaAction of case 0 is stored when either input changed or nothing has
            // been stored yet.
            if (invalid || lastVersion == empty) {
                lastVersion = new LambdaAction(0, this.Modifier, this.changed);
                mood.Z(lastVersion);
            }
            U6.a_2 mood2 = (U6.a_2) lastVersion;
            mood.p(false);
            a.a_2.a(null, text, hasAuthenticationCode, loading, mood2, mood, 0, 1);
            a.a_2.b(0, mood);
            // The first argument is true only while the state is a ResendResultAction.
            CoroutineScopes.ResendButtons(this.changed.getState() instanceof ResendResultAction, this.Modifier.getOnClickResendSms(), this.Modifier.getOnClickResendCall(), mood, 0);
            // The state is read again here. Exactly one branch runs, and each pairs its Q(...)
            // with a p(false).
            Object string2 = this.changed.getState();
            if (string2 instanceof SubmitAction) {
                mood.Q(1520853464);
                String title = a4.b_2.E(2131886136, mood);
                String message = a4.b_2.E(2131886135, mood);
                DialogKt.AlertDialog(null, title, message, null, null, this.Modifier.getOnHandleSubmitCompleted(), mood, 0, 25);
                mood.p(false);
            } else if (string2 instanceof AuthenticationCodeInputFailedAction) {
                mood.Q(1521217621);
                String title = a4.b_2.E(2131886195, mood);
                String stringResource2 = a4.b_2.p(((AuthenticationCodeInputFailedAction) this.changed.getState()).getCause(), mood);
                DialogKt.AlertDialog(null, title, stringResource2, null, null, this.Modifier.getOnHandleState(), mood, 0, 25);
                mood.p(false);
            } else if (string2 instanceof ResendAction) {
                mood.Q(1521534689);
                String message = a4.b_2.E(2131886132, mood);
                mood.Q(1018918000);
                // The snackbar effect is rebuilt when the message text or the event object
                // changes.
                boolean z = mood.f(message) | mood.f(this.Modifier);
                Object effect = mood.G();
                x0_2 hostState = this.MainUiState;
                if (z || effect == empty) {
                    effect = new ResendSnackbarLambda(hostState, message, this.Modifier, null);
                    mood.Z(effect);
                }
                U6.e_2 block = (U6.e_2) effect;
                mood.p(false);
                // hostState is the x0_2 that ScreenContent case 0 creates and stores with Z(), and
                // reuses while G() returns it.
                M.d_2.e(mood, block, hostState);
                mood.p(false);
            } else {
                mood.Q(1018924123);
                mood.p(false);
            }
        }
        return H6.o_2.a;
    }

    public AuthenticationCodeInputContent(AuthenticationCodeInputUiState state, AuthenticationCodeInputUiEvent event, x0_2 snackbarState) {
        this.changed = state;
        this.Modifier = event;
        this.MainUiState = snackbarState;
    }
}
