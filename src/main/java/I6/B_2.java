package I6;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.mapOf under the names the decompiled events call (I: several pairs, H: one). */
public final class B_2 {
    private B_2() {
    }

    public static Map I(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map H(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
