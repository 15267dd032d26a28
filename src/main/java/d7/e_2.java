package d7;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A compiled regular expression under the name PhoneResultCallback uses. */
public final class e_2 {
    public final Pattern pattern;

    public e_2(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** The first match of the expression in the text, or null when there is none. */
    public static d_2 a(e_2 regex, CharSequence text) {
        Matcher matcher = regex.pattern.matcher(text);
        return matcher.find() ? new d_2(matcher) : null;
    }
}
