/*
 * Starts a coroutine for Java callers. Bit 1 of defaults replaces the context with
 * EmptyCoroutineContext, and bit 2 replaces the start with CoroutineStart.DEFAULT.
 */
package launching;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's launch with its default arguments (flags 1: context, 2: start) under the name the callers use. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // With defaults = 3 both arguments are ignored. With defaults = 0, a null context or start
        // still falls back to the same defaults.
        return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
