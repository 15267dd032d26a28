/*
 * Continuation for AuthLogin.login that saves the resumed result and calls login again with itself
 * and a null first argument.
 */
package app.main;

import auth.AuthLogin;

import continuation.Continuation;
import suspend.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthLogin owner;

    public ResultContinuation(AuthLogin owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label without touching its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.login(null, this);
    }
}
