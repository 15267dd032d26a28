package jp.co.brimeren.auth.view;

/**
 * Parent of the user actions Submit and Resend in the code input state.
 */
public abstract class AuthenticationCodeInputAction extends AuthenticationCodeInputUiState.AuthenticationCodeInputState {
    public AuthenticationCodeInputAction(V6.f_2 $constructor_marker) {
        super($constructor_marker);
    }
}
