package jp.co.brimeren.auth.view;

public abstract class AuthenticationCodeInputFailedAction extends AuthenticationCodeInputUiState.AuthenticationCodeInputState {
    /**
     * Every failure state exposes the Throwable that caused it.
     */
    public abstract Throwable getCause();

    public AuthenticationCodeInputFailedAction(V6.f_2 $constructor_marker) {
        super($constructor_marker);
    }
}
