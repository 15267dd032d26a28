package collections;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' collectionSizeOrDefault under the name the callers use. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
