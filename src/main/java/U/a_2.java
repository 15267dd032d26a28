package U;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda built as the decompiled code builds it (key, block, tracked); hands on to ComposableLambdaImpl.
 */
public final class a_2 implements Function2<Composer, Integer, Unit> {
    private final ComposableLambdaImpl lambda;

    public a_2(int key, Object block, boolean tracked) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        this.lambda.invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
