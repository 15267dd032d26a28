package runtime;

/** kotlin.jvm.internal.FunctionReferenceImpl under the name the callers use, with their argument order (see V6.i). */
public abstract class FunctionReference extends V6.i {
    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
