/*
 * A function reference bound to a CallViewModel receiver. Its invoke calls acceptCall for id 0 and
 * rejectCall for any other id, marks both as coming from the screen, and returns Unit.
 */
package app.call;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CallActionInvoker extends FunctionReferenceImpl implements Function0 {
    public final int $r8$classId;

    public CallActionInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        // The receiver is cast, so it must be a CallViewModel or invoke throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                ((CallViewModel) this.receiver).acceptCall(ActionSource.SCREEN);
                break;
            default:
                ((CallViewModel) this.receiver).rejectCall(ActionSource.SCREEN);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
