package U6;

/**
 * kotlin.jvm.functions.Function2 under the obfuscated name the first commit's classes implement;
 * d is their name for invoke, which hands on to it.
 */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object d(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return d(p0, p1);
    }
}
