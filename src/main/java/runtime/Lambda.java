package runtime;

/** kotlin.jvm.internal.Lambda under the name the callers use (returning Object, as functions.ActionFunction does). */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
