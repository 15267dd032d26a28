package functions;

/** kotlin.jvm.functions.Function2 under the name the callers use. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
