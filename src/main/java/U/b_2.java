package U;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's rememberComposableLambda under the name and argument order the callers use. */
public final class b_2 {
    private b_2() {
    }

    /** Typed as the caller needs it (a Function2 or Function3 content lambda). */
    @SuppressWarnings("unchecked")
    public static <T> T b(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
