package lambdas;

import kotlin.coroutines.Continuation;

/** Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under the name the callers use. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
