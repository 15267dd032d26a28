/*
 * Maps each CodeSendType ordinal to a switch case number, SMS to 1 and CALL to 2. Other ordinals
 * stay 0, and each assignment tolerates a constant missing at run time.
 */
package app.ui;

import jp.co.brimeren.auth.entity.CodeSendType;

public abstract class CodeSendTypeMap {
    public static final int[] $SwitchMap$jp$co$excite$auth$entity$CodeSendType;

    static {
        int[] ordinals = new int[CodeSendType.values().length];
        try {
            ordinals[CodeSendType.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[CodeSendType.CALL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$jp$co$excite$auth$entity$CodeSendType = ordinals;
    }
}
