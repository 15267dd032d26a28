package U6;

/**
 * kotlin.jvm.functions.Function3 under the obfuscated name the first commit's classes implement;
 * b is their name for invoke, which hands on to it.
 */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object b(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return b(p0, p1, p2);
    }
}
