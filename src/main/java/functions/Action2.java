package functions;

/** kotlin.jvm.functions.Function2 under the name MainFragment casts its effects to (functions.Function2 extends it). */
public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
