package functions;

/** kotlin.jvm.functions.Function3 under the name the callers use. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
