package N6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin's ContinuationImpl as the decompiled state machines extend it: k = invokeSuspend. */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation continuation) {
        super(continuation);
    }

    public abstract Object k(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }
}
