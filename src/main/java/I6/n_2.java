package I6;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's listOf(vararg) (the array as a list) under the name the decompiled code calls. */
public final class n_2 {
    private n_2() {
    }

    public static List I(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
