package app.util;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure under the name the callers use. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
