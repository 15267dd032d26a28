package tuples;

/** One key and its value, for maps.MapFactory.mapOf (becomes a kotlin.Pair there). */
public final class KeyValuePair {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
