package I6;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static helper under the name the code calls: b0 = joinToString (mask as Kotlin's defaults).
 */
public final class m_2 {
    private m_2() {
    }

    public static String b0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // mask bits as Kotlin's defaults: 2 prefix, 4 postfix, 8 limit, 16 truncated
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
