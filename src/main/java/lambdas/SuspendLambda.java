package lambdas;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under the name the callers use; their
 * create takes (completion, value), the real one (value, completion).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
