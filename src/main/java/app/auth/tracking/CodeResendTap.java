/*
 * Analytics event "tap_button" for a request to resend a verification code. It is tagged with
 * category, item "resend" and the send_type for the chosen CodeSendType.
 */
package app.auth.tracking;

import kotlin.collections.MapsKt;

import java.util.Map;

import jp.co.brimeren.auth.entity.CodeSendType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import mapping.SendTypeParameters;

public final class CodeResendTap extends AuthenticationEvent {

    public final CodeSendType type;

    public CodeResendTap(CodeSendType type) {
        // The map must exist before super runs, so it is built by a static method rather than from
        // the field.
        super("tap_button", buildParameters(type));
        this.type = type;
    }

    public static Map buildParameters(CodeSendType codeSendType) {
        Intrinsics.checkNotNullParameter(codeSendType, "type");
        Pair[] arr = new Pair[3];
        arr[0] = new Pair("item_category", "authentication");
        arr[1] = new Pair("item_name", "resend");
        // The text value comes from SendTypeParameters, which maps each CodeSendType to a
        // parameter value.
        String sendType = SendTypeParameters.toParameterValue(codeSendType);
        arr[2] = new Pair("send_type", sendType);
        return MapsKt.mapOf(arr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeResendTap)) {
            return false;
        }
        CodeResendTap other = (CodeResendTap)obj;
        // Name and parameters are derived from type alone, so comparing type is enough. Enum
        // constants compare by identity.
        if (type != other.type) {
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
        return "CodeResendTap(type=" + type + ')';
    }
}
