package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin Intrinsics under the name the decompiled screens call.
 */
public final class KotlinPreconditions {
    private KotlinPreconditions() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
