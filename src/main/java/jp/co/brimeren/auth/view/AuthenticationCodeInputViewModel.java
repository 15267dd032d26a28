package jp.co.brimeren.auth.view;

import W1.W_2;

import i7.B_2;
import i7.G_2;
import i7.V_2;

import app.auth.UserSessionRepository;

import app.messaging.AppServiceAdapter;

import jp.co.brimeren.auth.entity.CodeSendType;
import jp.co.brimeren.auth.entity.PhoneNumber;

public final class AuthenticationCodeInputViewModel extends W_2 {
    public final PhoneNumber phoneNumber;
    public final CodeSendType codeSendType;
    public final UserSessionRepository callbacks;
    public final AppServiceAdapter useCase;
    public final V_2 mutableState;
    public final B_2 state;

    public AuthenticationCodeInputViewModel(PhoneNumber phoneNumber, CodeSendType codeSendType, UserSessionRepository callbacks, AppServiceAdapter useCase) {
        this.phoneNumber = phoneNumber;
        this.codeSendType = codeSendType;
        this.callbacks = callbacks;
        this.useCase = useCase;
        // Starts from the default UI state. Readers get state, which wraps mutableState, so
        // changes go through this view model.
        this.mutableState = G_2.c(new AuthenticationCodeInputUiState(null, null, 3, null));
        this.state = new B_2(this.mutableState);
    }
}
