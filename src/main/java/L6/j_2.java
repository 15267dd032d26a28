package L6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The empty coroutine context under the name the decompiled code reads.
 */
public final class j_2 {
    public static final CoroutineContext k = EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
