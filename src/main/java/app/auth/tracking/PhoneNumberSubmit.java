/*
 * Analytics event "submit" for entering a phone number. It is tagged with category, item
 * "phone_number" and the send_type of the chosen CodeSendType.
 */
package app.auth.tracking;

import kotlin.collections.MapsKt;

import java.util.Map;

import jp.co.brimeren.auth.entity.CodeSendType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import mapping.SendTypeParameters;

public final class PhoneNumberSubmit extends AuthenticationEvent {

    public final CodeSendType type;

    public PhoneNumberSubmit(CodeSendType type) {
        super("submit", buildParameters(type));
        this.type = type;
    }

    public static Map buildParameters(CodeSendType codeSendType) {
        Intrinsics.checkNotNullParameter(codeSendType, "type");
        Pair[] arr = new Pair[3];
        arr[0] = new Pair("item_category", "authentication");
        // CodeSubmit shares the event name "submit", so this item value is what separates the
        // phone-number step from the code step.
        arr[1] = new Pair("item_name", "phone_number");
        String sendType = SendTypeParameters.toParameterValue(codeSendType);
        arr[2] = new Pair("send_type", sendType);
        return MapsKt.mapOf(arr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberSubmit)) {
            return false;
        }
        PhoneNumberSubmit phoneNumberSubmit = (PhoneNumberSubmit)obj;
        // Only type is compared, because the parameters are built from it.
        if (type != phoneNumberSubmit.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "PhoneNumberSubmit(type=" + type + ')';
    }
}
