package values;

/**
 * A named constant wrapping its string value (b); equal when the values are equal.
 */
public abstract class NamedValue {
    public final String b;

    public NamedValue(String value) {
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && b.equals(((NamedValue) other).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b;
    }
}
