package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics (null checks, equality) under the names the callers use. */
public final class KotlinPreconditions {
    private KotlinPreconditions() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
