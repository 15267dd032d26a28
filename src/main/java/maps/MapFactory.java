package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import pairs.KeyValue;
import tuples.KeyValuePair;

/** Kotlin's mapOf (insertion-ordered) under the names the callers use. */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map<String, Object> mapOfPairs(KeyValue... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new Pair(entries[i].key, entries[i].value);
        }
        return MapsKt.mapOf(pairs);
    }

    public static Map<String, Object> mapOf(KeyValuePair... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new Pair(entries[i].key, entries[i].value);
        }
        return MapsKt.mapOf(pairs);
    }
}
