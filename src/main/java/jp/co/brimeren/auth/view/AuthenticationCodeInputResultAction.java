package jp.co.brimeren.auth.view;

/**
 * Parent of the states for actions that have completed, such as ResendResultAction.
 */
public abstract class AuthenticationCodeInputResultAction extends LoadingAction {
    public AuthenticationCodeInputResultAction(V6.f_2 $constructor_marker) {
        super($constructor_marker);
    }
}
