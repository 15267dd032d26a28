package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's empty set under the name the callers use. */
public final class EmptySets {
    public static final Set EMPTY = SetsKt.emptySet();

    private EmptySets() {
    }
}
