/*
 * A coroutine body that asks the Identity sign-in client for a phone-number hint intent, at most
 * once while its Boolean MutableState stays false. On success, the PendingIntent goes to a
 * PhoneNumberRetriever of kind 1, which launches it through the result launcher. On Task failure,
 * or when launching throws ActivityNotFoundException, a PhoneResultCallback of kind 1 logs the
 * error and invokes the callback with null. The state stored in the codeSendType field holds only
 * that Boolean marker.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import app.common.ResultListener;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneNumberHintRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Context context;
    public final MutableState codeSendType;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

    public PhoneNumberHintRequest(androidx.activity.compose.ManagedActivityResultLauncher activityResultLauncher, Context context, MutableState mutableState, Function1 eventFunction, Continuation continuation) {
        // Arity 2 matches invoke's (scope, continuation) pair.
        super(2, continuation);
        this.launcher = activityResultLauncher;
        this.context = context;
        this.codeSendType = mutableState;
        this.callback = eventFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance with the same captures; the scope argument is not stored.
        return new PhoneNumberHintRequest(this.launcher, this.context, this.codeSendType, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object otherObj) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        PhoneNumberHintRequest phoneNumberHintRequest = (PhoneNumberHintRequest) create(coroutineScope, (Continuation) otherObj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke runs the body directly, and because invokeSuspend returns Unit on every path,
        // nothing is left pending.
        phoneNumberHintRequest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.codeSendType;
        // the phone number hint is requested only once
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            // This callback is shared by both failure routes, so launch errors and Task failures
            // both end with the callback receiving null.
            PhoneResultCallback failureCallback = new PhoneResultCallback(1, this.callback);
            Task phoneNumberHintIntent = Identity.getSignInClient(this.context).getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build());
            PhoneNumberRetriever phoneNumberRetriever = new PhoneNumberRetriever(1, this.launcher, failureCallback);
            phoneNumberHintIntent.addOnSuccessListener(new ResultListener(phoneNumberRetriever, 1)).addOnFailureListener(new ResultListener(failureCallback, 2));
            // The flag is set once the listeners are registered, before the Task completes. A
            // request that later fails is therefore not repeated on later runs.
            mutableState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

}
