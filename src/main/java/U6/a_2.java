package U6;

/** kotlin.jvm.functions.Function0 under the obfuscated name the first commit's classes implement. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
