/*
 * A Function1 that dispatches on kind to six separate jobs, with context and callback fields whose
 * types depend on the kind. Kind 0 turns a phone-number hint result into a digits-only national
 * PhoneNumber and passes it, or null, to a callback. Kind 1 launches a hint PendingIntent through
 * an IntentSender launcher. Kind 2 registers an SMS-retrieved receiver, starts SMS user consent
 * and returns the registration. Kinds 3 and 4 pass a DAO, a record and a continuation to Z3.a_2
 * calls, kind 5 updates a view model's pending action flow, and any other kind throws.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;

import app.call.CallAction;
import app.call.IncomingCallViewModel;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.runtime.DisposableEffectScope;

import auth.repository.dao.AuthDaoHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import records.AccessToken2;
import records.UserRecord;
import app.util.Support;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import i7.V_2;

import java.util.Locale;

import jp.co.brimeren.auth.entity.PhoneNumber;

public final class PhoneNumberRetriever implements Function1 {
    public final int kind;
    public final Object context;
    public final Object callback;

    public PhoneNumberRetriever(int kind, Object obj, Object otherObj) {
        this.kind = kind;
        this.context = obj;
        this.callback = otherObj;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj = this.context;
        Object otherObj = this.callback;
        switch (this.kind) {
            case 0: {
                Context context = (Context) obj;
                ActivityResult activityResult = (ActivityResult) p0;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // The number stays null unless every step succeeds, so a result with no data and a
                // parse failure both reach the callback as null.
                PhoneNumber phoneNumber = null;
                Intent intent = activityResult.getData();
                if (intent != null) {
                    String str;
                    try {
                        String phoneNumberFromIntent = Identity.getSignInClient(context).getPhoneNumberFromIntent(intent);
                        // The default locale's country is used as the region for numbers given
                        // without a country code.
                        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber parsed = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().parse(phoneNumberFromIntent, Locale.getDefault().getCountry());
                        // Example: a hint of +81 90-1234-5678 formats nationally as 090-1234-5678,
                        // and normalizeDigitsOnly then keeps 09012345678.
                        str = com.google.i18n.phonenumbers.PhoneNumberUtil.normalizeDigitsOnly(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().format(parsed, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
                    } catch (Exception ex) {
                        // Any exception from the sign-in client or the parser is logged and turned
                        // into null instead of propagating.
                        Support.warn("phone-number not found.", ex);
                        str = null;
                    }
                    if (str != null) {
                        phoneNumber = new PhoneNumber(str);
                    }
                }
                ((Function1) otherObj).invoke(phoneNumber);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ActivityResultLauncher intentSenderLauncher = (ActivityResultLauncher) obj;
                PendingIntent pendingIntent = (PendingIntent) p0;
                // Only ActivityNotFoundException is caught; it goes to the failure callback, which
                // logs it and reports null.
                try {
                    Intrinsics.checkNotNull(pendingIntent);
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                    intentSenderLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                } catch (ActivityNotFoundException ex) {
                    ((PhoneResultCallback) otherObj).invoke(ex);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p0, "$this$DisposableEffect");
                // In this kind, callback holds the consent launcher for the receiver and context
                // holds the Context.
                SmsReceiver smsReceiver = new SmsReceiver((ManagedActivityResultLauncher) otherObj, 0);
                IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                Context context = (Context) obj;
                // Exported for Play services, which holds SEND_PERMISSION; other apps' broadcasts are not delivered.
                androidx.core.content.ContextCompat.registerReceiver(context, smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, 2);
                // Consent starts only after the receiver is registered. A null sender leaves the
                // sender unrestricted.
                SmsRetriever.getClient(context).startSmsUserConsent(null);
                // Returned to DisposableEffect as its result, carrying the context and the
                // receiver it registered.
                return new ReceiverRegistration(context, smsReceiver);
            }
            case 3: {
                Continuation continuation = (Continuation) p0;
                AuthDaoHolder dao = (AuthDaoHolder) obj;
                // getClass serves as a null check on the DAO before it is passed on.
                dao.getClass();
                return Z3.a_2.y(dao, (AccessToken2) otherObj, continuation);
            }
            case 4: {
                Continuation continuation = (Continuation) p0;
                AuthDaoHolder dao = (AuthDaoHolder) obj;
                dao.getClass();
                return Z3.a_2.z(dao, (UserRecord) otherObj, continuation);
            }
            case 5: {
                // The Throwable is only null-checked; its content is not used.
                Intrinsics.checkNotNullParameter((Throwable) p0, "it");
                V_2 mutableStateFlow = ((IncomingCallViewModel) obj).pendingAction;
                CallAction callAction2 = (CallAction) otherObj;
                mutableStateFlow.getClass();
                mutableStateFlow.m(null, callAction2);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // An unknown kind fails with the kind number in the message.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
