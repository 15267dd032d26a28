package jp.co.brimeren.auth.view;

/**
 * Parent of the code screen's in-progress states (submit or resend under way): the submit button
 * shows its spinner.
 */
public abstract class LoadingAction extends AuthenticationCodeInputUiState.AuthenticationCodeInputState {
    public LoadingAction(V6.f_2 $constructor_marker) {
        super($constructor_marker);
    }
}
