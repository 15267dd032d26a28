/*
 * Lookup table from CodeSendType ordinals to switch case numbers: SMS gives 1, CALL gives 2, and
 * anything else gives 0.
 */
package app.auth.tracking;

import jp.co.brimeren.auth.entity.CodeSendType;

// Ordinal lookup table used by switches over CodeSendType.
public abstract class CodeSendTypeMapping {
    public static final int[] $SwitchMap$jp$co$excite$auth$entity$CodeSendType;

    static {
        int[] mapping = new int[CodeSendType.values().length];
        try {
            // If SMS is missing from the enum at run time, the NoSuchFieldError is ignored and its
            // slot stays 0.
            mapping[CodeSendType.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CodeSendType.CALL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$jp$co$excite$auth$entity$CodeSendType = mapping;
    }
}
