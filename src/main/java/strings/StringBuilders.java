package strings;

/** The toString tail of the value classes: append the value and the closing char. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
