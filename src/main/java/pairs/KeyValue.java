package pairs;

/** One key and its value, for maps.MapFactory.mapOfPairs (becomes a kotlin.Pair there). */
public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
