/*
 * Holds the code screen's state and acts on its input. The phone number and send type are fixed at
 * construction, and text edits rewrite the text part of mutableState. Submitting logs a CodeSubmit
 * event tagged with the send type, then launches VerifyCodeCoroutine for that number and code
 * through CoroutineLauncher. Readers see the state through state, which wraps mutableState.
 */
package jp.co.brimeren.auth.view;

import androidx.lifecycle.ViewModel;

import i7.B_2;
import i7.G_2;
import i7.V_2;

import app.auth.UserSessionRepository;

import app.messaging.AppServiceAdapter;

import jp.co.brimeren.auth.entity.AuthenticationCode;
import jp.co.brimeren.auth.entity.CodeSendType;
import app.auth.tracking.CodeSubmit;
import app.ui.CoroutineLauncher;
import authview.SendCodeCallback;
import jp.co.brimeren.auth.entity.PhoneNumber;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationCodeInputViewModel extends ViewModel {
    public final PhoneNumber phoneNumber;
    public final CodeSendType codeSendType;
    public final UserSessionRepository callbacks;
    public final AppServiceAdapter useCase;
    public final V_2<AuthenticationCodeInputUiState> mutableState;
    public final B_2 state;

    public AuthenticationCodeInputViewModel(PhoneNumber phoneNumber, CodeSendType codeSendType, UserSessionRepository callbacks, AppServiceAdapter useCase) {
        this.phoneNumber = phoneNumber;
        this.codeSendType = codeSendType;
        this.callbacks = callbacks;
        this.useCase = useCase;
        // Starts from a default AuthenticationCodeInputUiState.
        this.mutableState = G_2.c(new AuthenticationCodeInputUiState());
        this.state = new i7.StateFlowView(this.mutableState);
    }

    public final void onAuthenticationCodeTextChange(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        AuthenticationCodeInputUiState value;
        // Re-reads and retries until compareAndSet accepts the pair, so the new value keeps the
        // inner state of the value it replaces. For example, typing "12" over ("1", s) yields
        // ("12", s).
        do {
            value = this.mutableState.getValue();
        } while (!this.mutableState.compareAndSet(value, value.copy(text, value.getState())));
    }

    /**
     * Tracks the submit, then verifies the code; a failure shows the error dialog.
     */
    public final void onClickSubmit(AuthenticationCode authenticationCode) {
        // Throws NullPointerException on a null code, before anything is logged.
        Intrinsics.checkNotNullParameter(authenticationCode, "authenticationCode");
        // The event is logged synchronously before the launch, so it is recorded even when
        // verification later fails.
        this.useCase.logAnalyticsEvent(new CodeSubmit(this.codeSendType));
        CoroutineLauncher.launch(this, new SendCodeCallback(this, 1), new VerifyCodeCoroutine(this, this.phoneNumber, authenticationCode), 0);
    }
}
