package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parent of the code screen's in-progress states (submit or resend under way): the submit button
 * shows its spinner.
 */
public abstract class LoadingAction extends AuthenticationCodeInputUiState.AuthenticationCodeInputState {
    public LoadingAction(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
