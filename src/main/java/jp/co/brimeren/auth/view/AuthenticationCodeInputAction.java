/*
 * Abstract base for the code screen's user actions, a branch of AuthenticationCodeInputState that
 * ResendAction and SubmitAction extend.
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthenticationCodeInputAction extends AuthenticationCodeInputUiState.AuthenticationCodeInputState {
    public AuthenticationCodeInputAction(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
