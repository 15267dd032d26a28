package U6;

/**
 * kotlin.jvm.functions.Function1 under the obfuscated name the first commit's classes implement;
 * e is their name for invoke, which hands on to it.
 */
public interface c_2 extends functions.EventFunction {
    Object e(Object p0);

    @Override
    default Object invoke(Object p0) {
        return e(p0);
    }
}
