package app.ui;

import M.b0_2;

import android.content.Context;

import app.common.ResultListener;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.tasks.Task;

import q4.u0;

/**
 * Coroutine body that asks for a phone number hint and routes the outcome through the two
 * callbacks.
 */
public final class PhoneNumberHintRequest extends N6.j_2 implements U6.e_2 {
    public final U6.c_2 callback;
    public final Context context;
    public final b0_2 codeSendType;
    public final c.e_2 launcher;

    public PhoneNumberHintRequest(c.e_2 activityResultLauncher, Context context, b0_2 mutableState, U6.c_2 eventFunction, L6.d_2 continuation) {
        super(2, continuation);
        this.launcher = activityResultLauncher;
        this.context = context;
        this.codeSendType = mutableState;
        this.callback = eventFunction;
    }

    @Override
    public final L6.d_2 i(L6.d_2 continuation, Object obj) {
        // Each start gets a fresh instance holding the same launcher, context, flag and callback.
        return new PhoneNumberHintRequest(this.launcher, this.context, this.codeSendType, this.callback, continuation);
    }

    @Override
    public final Object d(Object obj, Object otherObj) {
        f7.v_2 coroutineScope = (f7.v_2) obj;
        PhoneNumberHintRequest phoneNumberHintRequest = (PhoneNumberHintRequest) i((L6.d_2) otherObj, coroutineScope);
        H6.o_2 unit = H6.o_2.a;
        phoneNumberHintRequest.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        M6.a_2 coroutineSingletons = M6.a_2.COROUTINE_SUSPENDED;
        u0.E(obj);
        b0_2 mutableState = this.codeSendType;
        // the phone number hint is requested only once
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            // On failure the callback is given null after a warning, the same as a failed launch.
            PhoneResultCallback failureCallback = new PhoneResultCallback(1, this.callback);
            Task phoneNumberHintIntent = Identity.getSignInClient(this.context).getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build());
            PhoneNumberRetriever phoneNumberRetriever = new PhoneNumberRetriever(1, this.launcher, failureCallback);
            phoneNumberHintIntent.addOnSuccessListener(new ResultListener(phoneNumberRetriever, 1)).addOnFailureListener(new ResultListener(failureCallback, 2));
            // The flag is set as soon as the listeners are attached, not when a result arrives, so
            // a failed hint is not requested again.
            mutableState.setValue(Boolean.TRUE);
        }
        return H6.o_2.a;
    }

}
