/*
 * Continuation that stores the resumed result and re-enters AppStoreNavigator.stepSecond with
 * itself, so that step can continue from label.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStateContinuation extends ContinuationImpl {
    public AppStoreNavigator stepState;
    public Object result;
    public int label;
    public final AppStoreNavigator viewModel;

    public SecondStateContinuation(AppStoreNavigator viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this resume on label without clearing the bits already there.
        this.label |= Integer.MIN_VALUE;
        return AppStoreNavigator.stepSecond(this.viewModel, this);
    }
}
