/*
 * Analytics event "submit" for entering a verification code. It is tagged with category, item
 * "code" and the send_type of the chosen CodeSendType.
 */
package app.auth.tracking;

import kotlin.collections.MapsKt;

import java.util.Map;

import jp.co.brimeren.auth.entity.CodeSendType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import mapping.SendTypeParameters;

public final class CodeSubmit extends AuthenticationEvent {

    public final CodeSendType type;

    public CodeSubmit(CodeSendType type) {
        super("submit", buildParameters(type));
        this.type = type;
    }

    public static Map buildParameters(CodeSendType codeSendType) {
        Intrinsics.checkNotNullParameter(codeSendType, "type");
        Pair[] arr = new Pair[3];
        arr[0] = new Pair("item_category", "authentication");
        // PhoneNumberSubmit uses the same event name, so this "code" item is what tells the two
        // events apart.
        arr[1] = new Pair("item_name", "code");
        String sendType = SendTypeParameters.toParameterValue(codeSendType);
        arr[2] = new Pair("send_type", sendType);
        return MapsKt.mapOf(arr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeSubmit)) {
            return false;
        }
        CodeSubmit other = (CodeSubmit)obj;
        // Equality and hash use only type, because name and parameters follow from it.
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
        return "CodeSubmit(type=" + type + ')';
    }
}
