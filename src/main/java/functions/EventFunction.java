package functions;

/** kotlin.jvm.functions.Function1 under the name the callers use. */
public interface EventFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
