package H6;

import kotlin.Unit;

/** kotlin.Unit under the name the callers use. */
public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}
