package collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' copies under the name the callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
