package U;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda built as the code builds it (key, block, tracked); hands on to ComposableLambdaImpl.
 */
public final class a_2 implements Function2<Composer, Integer, Unit>, kotlin.jvm.functions.Function3<Object, Object, Object, Unit> {
    private final ComposableLambdaImpl lambda;

    public a_2(int key, Object block, boolean tracked) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        this.lambda.invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /** Invokes the lambda as a three-argument composable body (receiver, composer, flags). */
    public Object b(Object receiver, Object composer, Object changed) {
        return this.lambda.invoke(receiver, (Composer) composer, ((Integer) changed).intValue());
    }

    /** The same, as a Function3 (a composable slot with a receiver scope). */
    @Override
    public Unit invoke(Object receiver, Object composer, Object changed) {
        b(receiver, composer, changed);
        return Unit.INSTANCE;
    }
}
