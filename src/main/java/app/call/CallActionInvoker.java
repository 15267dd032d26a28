package app.call;

/**
 * Bound to a CallViewModel. classId 0 accepts the call and any other value rejects it, both
 * recorded as screen taps.
 */
public final class CallActionInvoker extends V6.a_2 implements U6.a_2 {
    public final int $r8$classId;

    public CallActionInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, flags, owner, receiver, name, signature);
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((CallViewModel) this.k).acceptCall(ActionSource.SCREEN);
                break;
            default:
                ((CallViewModel) this.k).rejectCall(ActionSource.SCREEN);
                break;
        }
        return H6.o_2.a;
    }
}
