package S3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** kotlin.enums.enumEntries under the name the decompiled enums call. */
public final class b_2 {
    private b_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> z(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
