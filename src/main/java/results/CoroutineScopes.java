package results;

import kotlin.ResultKt;

/** kotlin.Result's helpers (kotlin.ResultKt) under the name the callers use. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
