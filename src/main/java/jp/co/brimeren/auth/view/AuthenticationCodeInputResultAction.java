/*
 * Abstract LoadingAction subtype that ResendResultAction extends; it adds no members of its own.
 */
package jp.co.brimeren.auth.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthenticationCodeInputResultAction extends LoadingAction {
    public AuthenticationCodeInputResultAction(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
