/*
 * Orders objects by a list of key selectors, comparing by the first key and moving to later keys
 * only when keys tie.
 */
package sorting;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;


import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Function1[] selectors;

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // The first selector giving a non-zero result decides the order.
        for (Function1 selector : this.selectors) {
            // compareValues orders null before any non-null value, so a selector may return null.
            int compareValues = ComparisonsKt.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
            if (compareValues != 0) {
                return compareValues;
            }
        }
        // Reached when every key ties, and at once when selectors is empty.
        return 0;
    }

    public ChainedComparator(Function1[] selectorArr) {
        this.selectors = selectorArr;
    }
}
