/*
 * Abstract branch of AuthenticationCodeInputState for failed actions. It requires each subclass to
 * report the Throwable that caused the failure.
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthenticationCodeInputFailedAction extends AuthenticationCodeInputUiState.AuthenticationCodeInputState {
    public abstract Throwable getCause();

    public AuthenticationCodeInputFailedAction(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
