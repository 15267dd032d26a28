/*
 * Runs a suspending block to completion on the calling thread through runBlocking, for Java
 * callers.
 */
package f7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/**
 * Static helper under the name the code calls: w = runBlocking.
 */
public final class y_2 {
    private y_2() {
    }

    public static Object w(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before rethrowing unchecked, so callers further up can
            // still see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
