/*
 * Analytics event "login" with a single "method" parameter set to the send-type value of the
 * CodeSendType used to log in.
 */
package app.auth.tracking;

import kotlin.collections.MapsKt;

import java.util.Map;

import jp.co.brimeren.auth.entity.CodeSendType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import mapping.SendTypeParameters;

public final class Login extends AuthenticationEvent {
    
    public final CodeSendType type;

    public Login(CodeSendType type) {
        super("login", buildParameters(type));
        this.type = type;
    }

    public static Map buildParameters(CodeSendType codeSendType) {
        Intrinsics.checkNotNullParameter(codeSendType, "type");
        String sendType = SendTypeParameters.toParameterValue(codeSendType);
        // Unlike the other authentication events, this one has no item_category or item_name
        // pairs.
        return MapsKt.mapOf(new Pair("method", sendType));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Login)) {
            return false;
        }
        Login other = (Login)obj;
        // Two Login events are equal exactly when their CodeSendType constants are the same.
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
        return "Login(type=" + type + ')';
    }
}
