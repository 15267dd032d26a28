package functions;

/** kotlin.jvm.functions.Function2 under the name the callers use. */
public interface Function2 extends Action2 {
}
