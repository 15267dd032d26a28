package lang;

/** kotlin.Unit.INSTANCE under the name the callers use (the value is the real kotlin.Unit). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
