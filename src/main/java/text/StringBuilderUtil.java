package text;

/** Appends a value and a closing character, then gives the text. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
