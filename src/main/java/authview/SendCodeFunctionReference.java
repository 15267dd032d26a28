/*
 * Wraps a function reference to a method bound to the phone number input view model as a
 * two-argument function, with variant choosing the body. Variant 0 first logs a PhoneNumberSubmit
 * analytics event carrying the send type. It then launches a coroutine in the view model's scope
 * that runs ResendCodeCoroutine with the phone number and send type. Any other variant throws
 * IllegalArgumentException.
 */
package authview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineScopes;
import jp.co.brimeren.auth.entity.CodeSendType;
import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.auth.view.PhoneNumberInputViewModel;
import jp.co.brimeren.auth.view.ResendCodeCoroutine;
import app.auth.tracking.PhoneNumberSubmit;
import ui.ViewModelCallback;

public final class SendCodeFunctionReference extends FunctionReferenceImpl implements Function2 {
    // Selects which of the merged function references runs.
    public final int variant;

    /**
     * All arguments except the last go to FunctionReferenceImpl, which uses them to describe the
     * reference and its receiver. The last argument selects the variant.
     */
    public SendCodeFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                PhoneNumber phoneNumber = (PhoneNumber) obj;
                CodeSendType codeSendType = (CodeSendType) obj2;
                // Both arguments are checked for null before anything is logged or launched.
                Intrinsics.checkNotNullParameter(phoneNumber, "p0");
                Intrinsics.checkNotNullParameter(codeSendType, "p1");
                PhoneNumberInputViewModel phoneNumberInputViewModel = (PhoneNumberInputViewModel) this.receiver;
                phoneNumberInputViewModel.getClass();
                phoneNumberInputViewModel.useCase.logAnalyticsEvent(new PhoneNumberSubmit(codeSendType));
                CoroutineScopes.launch(ViewModelKt.getViewModelScope(phoneNumberInputViewModel), null, new ViewModelCallback(phoneNumberInputViewModel, 1), new ResendCodeCoroutine(phoneNumberInputViewModel, phoneNumber, codeSendType, null), 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("variant " + this.variant);
        }
    }
}
