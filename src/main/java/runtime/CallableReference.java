package runtime;

/** kotlin.jvm.internal.CallableReference's constants under the name the callers use. */
public final class CallableReference {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private CallableReference() {
    }
}
