package U6;

/** kotlin.jvm.functions.Function1 under the obfuscated name the first commit's classes implement. */
public interface c_2 extends functions.EventFunction {
}
