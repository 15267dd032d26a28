package functions;

/** kotlin.jvm.functions.Function1 (through EventFunction) under the name MainFragment casts its handlers to. */
public interface Action1 extends EventFunction {
}
