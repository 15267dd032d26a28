package V6;

/** kotlin.jvm.internal.Lambda (the base of Kotlin lambdas, constructed with their arity) under the obfuscated name. */
public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
