package lambdas;

import kotlin.coroutines.Continuation;

/** The same base as suspend.SuspendLambda (Kotlin's SuspendLambda, create in the callers' order), under this name. */
public abstract class SuspendLambda extends suspend.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
