/*
 * Function reference to the MainUiState constructor that takes a PhoneNumber and a MainState. It
 * is shaped as a three-argument function so it can serve as the transform of a combined flow.
 */
package app.main;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.tap.view.MainUiState;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MainUiStateFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance describes the constructor with no bound receiver.
     */
    public static final MainUiStateFactory INSTANCE = new MainUiStateFactory(3, 4, MainUiState.class, CallableReference.NO_RECEIVER, "<init>", "<init>(Ljp/co/brimeren/auth/entity/PhoneNumber;Ljp/co/brimeren/tap/view/MainUiState$MainState;)V");

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PhoneNumber number = (PhoneNumber) p1;
        MainState state = (MainState) p2;
        Continuation continuation = (Continuation) p3;
        // The continuation argument is ignored and the result is built directly, never suspending.
        return new MainUiState(number, state);
    }

    public MainUiStateFactory(int p1, int p2, Class p3, Object receiver, String p4, String p5) {
        super(p1, receiver, p3, p4, p5, p2);
    }
}
