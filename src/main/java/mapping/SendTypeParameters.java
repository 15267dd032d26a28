package mapping;

import app.auth.tracking.CodeSendTypeMapping;

import jp.co.brimeren.auth.entity.CodeSendType;

/**
 * The analytics value of a send type: the same "sms" / "call" the auth API receives.
 */
public final class SendTypeParameters {
    private SendTypeParameters() {
    }

    public static String toParameterValue(CodeSendType codeSendType) {
        switch (CodeSendTypeMapping.$SwitchMap$jp$co$excite$auth$entity$CodeSendType[codeSendType.ordinal()]) {
            case 1:
                return "sms";
            case 2:
                return "call";
            default:
                throw new IllegalArgumentException(codeSendType.name());
        }
    }
}
