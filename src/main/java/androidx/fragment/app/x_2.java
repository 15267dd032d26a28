package androidx.fragment.app;

/** String concatenations that the compiler moved out of their callers, under the names the callers use. */
public final class x_2 {
    private x_2() {
    }

    public static String f(int value, String prefix) {
        return prefix + value;
    }

    public static String m(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
