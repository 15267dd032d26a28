/*
 * Wraps a Compose composable lambda instance as a Function2 of composer and changed flags, so Java
 * callers can pass it as content. Calling it forwards both arguments and returns Unit.
 */
package composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable content lambda (Compose's composableLambdaInstance) in the argument order the callers use. */
public final class ComposableContent implements Function2<Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    public ComposableContent(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The block's own result is dropped; callers always get Unit.INSTANCE.
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
