package runtime;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.internal.Lambda under the name the callers use (returning Object, as Function0 does). */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
