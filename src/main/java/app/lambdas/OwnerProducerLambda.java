package app.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producers of the fragments' lazy view models: kinds 16, 18 and 28 ask the held
 * producer for the owner, every other kind returns the held fragment itself.
 */
public final class OwnerProducerLambda extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public OwnerProducerLambda(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 16:
            case 18:
            case 28:
                return ((Function0) target).invoke();
            default:
                return target;
        }
    }
}
