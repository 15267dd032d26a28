/*
 * Builds a table that maps CallAction ordinals to switch case numbers: NONE to 1,
 * INCOMING_CALL_ACCEPT to 2, INCOMING_CALL_REJECT to 3, and any other constant stays 0.
 */
package app.call;

import jp.co.brimeren.call.entity.CallAction;

public abstract class CallActionSwitchMap {
    public static final int[] $SwitchMap$jp$co$excite$call$entity$CallAction;

    static {
        int[] is = new int[CallAction.values().length];
        // Each entry has its own try, so a constant that throws NoSuchFieldError leaves only its
        // own slot at 0.
        try {
            is[CallAction.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            is[CallAction.INCOMING_CALL_ACCEPT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            is[CallAction.INCOMING_CALL_REJECT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$jp$co$excite$call$entity$CallAction = is;
    }
}
