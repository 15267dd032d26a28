/*
 * Compares Comparable values in natural or reversed order, which comparisonOrder fixes at
 * construction. The two shared instances return each other from reversed instead of wrapping
 * themselves.
 */
package sorting;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    // 0 compares in natural order, any other value in reverse order.
    public final int comparisonOrder;
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator REVERSE_ORDER = new NaturalOrderComparator(1);

    @Override // java.util.Comparator
    public int compare(Object a, Object b) {
        Comparable comparable = (Comparable) a;
        Comparable comparable2 = (Comparable) b;
        switch (this.comparisonOrder) {
            case 0:
                // Both values must be non-null. A null argument throws before compareTo runs.
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                return comparable.compareTo(comparable2);
            default:
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                // Reverse order swaps the operands, so compare(1, 2) returns a positive value
                // here.
                return comparable2.compareTo(comparable);
        }
    }

    @Override // java.util.Comparator
    public Comparator reversed() {
        switch (this.comparisonOrder) {
            case 0:
                // For the two shared instances, returning the opposite instance makes
                // reversed().reversed() the original instance.
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }

    public NaturalOrderComparator(int i) {
        this.comparisonOrder = i;
    }
}
