package d7;

import java.util.regex.Matcher;

/** One match found by e_2.a: the matcher stands on it. */
public final class d_2 {
    public final Matcher a;

    public d_2(Matcher matcher) {
        this.a = matcher;
    }
}
