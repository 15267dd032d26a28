/*
 * A Function1 whose behaviour is chosen by kind. Kind 0 turns a selected label string into a
 * CodeSendType and forwards it. Kind 1 handles a retrieved PhoneNumber by clearing focus and then
 * either forwarding its value or refocusing. Any other kind stores a PermissionResult in a
 * MutableState and forwards it only when everything was granted. The three Object-typed fields
 * change type with the kind, so the values supplied must fit the kind that invoke will cast them
 * for.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.controller.PermissionResultHandler;
import app.permission.AllGranted;
import app.permission.PermissionResult;

import jp.co.brimeren.auth.entity.CodeSendType;
import jp.co.brimeren.auth.entity.PhoneNumber;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CodeSendCallback implements Function1 {
    public final int kind;
    public final Object smsValue;
    public final Function1 callback;
    public final Object callValue;

    /**
     * Fixes kind to 1, so smsValue must be the FocusManager and callValue the FocusRequester that
     * case 1 casts them to.
     */
    public CodeSendCallback(androidx.compose.ui.focus.FocusManager focusManager, Function1 eventFunction, androidx.compose.ui.focus.FocusRequester focusRequester) {
        this.kind = 1;
        this.smsValue = focusManager;
        this.callback = eventFunction;
        this.callValue = focusRequester;
    }

    /**
     * In this general constructor the callback comes third. Each object must have the type the
     * chosen kind casts it to, or invoke throws a ClassCastException.
     */
    public CodeSendCallback(Object obj, Object otherObj, Function1 eventFunction, int kind) {
        this.kind = kind;
        this.smsValue = obj;
        this.callValue = otherObj;
        this.callback = eventFunction;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj = this.smsValue;
        Function1 eventFunction = this.callback;
        switch (this.kind) {
            case 0:
                String str = (String) p0;
                Intrinsics.checkNotNullParameter(str, "item");
                // Example: with smsValue "SMS" and callValue "Call", the item "Call" yields CALL.
                // SMS is compared first, so it wins if both labels are equal.
                CodeSendType codeSendType = str.equals((String) obj) ? CodeSendType.SMS : str.equals((String) this.callValue) ? CodeSendType.CALL : null;
                if (codeSendType != null) {
                    eventFunction.invoke(codeSendType);
                    return kotlin.Unit.INSTANCE;
                }
                // An item that matches neither label throws here rather than being ignored.
                throw new IllegalArgumentException("invalid value: " + str);
            case 1:
                // Focus is cleared before the null check, so it is dropped whether or not a number
                // came back.
                PhoneNumber phoneNumber = (PhoneNumber) p0;
                ((androidx.compose.ui.focus.FocusManager) obj).clearFocus(true);
                // A non-null number has its string value forwarded. A null one, meaning no number
                // was obtained, moves focus to the requester instead.
                if (phoneNumber != null) {
                    eventFunction.invoke(phoneNumber.getValue());
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.ui.focus.FocusRequester) this.callValue).requestFocus();
                return kotlin.Unit.INSTANCE;
            default:
                PermissionResult permissionResult = (PermissionResult) p0;
                Intrinsics.checkNotNullParameter(permissionResult, "result");
                MutableState mutableState = (MutableState) obj;
                // The result is stored for every outcome, including denials, before deciding
                // whether to go on.
                mutableState.setValue(permissionResult);
                // Only AllGranted reaches the handler and the callback; any other result stops
                // after the state update.
                if (permissionResult instanceof AllGranted) {
                    ((PermissionResultHandler) this.callValue).handle(permissionResult);
                    eventFunction.invoke(permissionResult);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
