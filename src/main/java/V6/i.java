package V6;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl as the function references extend it:
 * arguments (arity, flags, owner, receiver, name, signature), l = the bound receiver.
 */
public abstract class i extends FunctionReferenceImpl {
    public final Object l;

    public i(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.l = receiver;
    }
}
