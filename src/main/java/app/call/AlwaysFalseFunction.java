/*
 * A zero-argument function whose invoke always returns Boolean.FALSE, shared through INSTANCE.
 */
package app.call;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseFunction extends Lambda implements Function0 {
    /**
     * Built with arity 0, as Function0 takes no arguments.
     */
    public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction(0);

    public AlwaysFalseFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
