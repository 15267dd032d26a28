package functions;

/** kotlin.jvm.functions.Function0 under the name the callers use. */
public interface ActionFunction extends kotlin.jvm.functions.Function0<Object> {
}
