package jvm;

/** kotlin.jvm.internal.Lambda (via runtime.Lambda: constructed with the arity) under the name the callers use. */
public abstract class Lambda extends runtime.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
