/*
 * Holds the phone-number screen's state and logs a screen view on every resume of the lifecycle it
 * observes. Text edits replace the text part of mutableState and keep its inner state; readers see
 * it through state.
 */
package jp.co.brimeren.auth.view;

import androidx.lifecycle.ViewModel;

import i7.B_2;
import i7.G_2;
import i7.V_2;

import app.auth.AuthRepository;

import app.messaging.AppServiceAdapter;

import analytics.events.EventName;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberInputViewModel extends ViewModel implements androidx.lifecycle.DefaultLifecycleObserver {
    public final AuthRepository authentications;
    public final AppServiceAdapter useCase;
    public final V_2<PhoneNumberInputUiState> mutableState;
    public final B_2 state;

    public PhoneNumberInputViewModel(AuthRepository authentications, AppServiceAdapter useCase) {
        super();
        Intrinsics.checkNotNullParameter(authentications, "authentications");
        this.authentications = authentications;
        this.useCase = useCase;
        // Starts from a default PhoneNumberInputUiState.
        this.mutableState = G_2.c(new PhoneNumberInputUiState());
        this.state = new i7.StateFlowView(this.mutableState);
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        EventName screen = EventName.AUTHENTICATION;
        // Logged on every resume, so returning to the screen records another AUTHENTICATION view.
        this.useCase.logScreenView(screen);
    }

    public final void onPhoneNumberTextChange(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        PhoneNumberInputUiState value;
        do {
            // Retries until compareAndSet succeeds against the value just read. The inner state
            // comes from that value, so an edit keeps a state set concurrently: for example,
            // ("090", Submitting) becomes ("0901", Submitting).
            value = this.mutableState.getValue();
        } while (!this.mutableState.compareAndSet(value, value.copy(text, value.getState())));
    }
}
