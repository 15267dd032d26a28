package stdlib;

/**
 * kotlin.Unit's instance under the name the decompiled screens return.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
