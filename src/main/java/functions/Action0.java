package functions;

/** kotlin.jvm.functions.Function0 (through ActionFunction) under the name MainFragment casts its handlers to. */
public interface Action0 extends ActionFunction {
}
