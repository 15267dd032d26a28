/*
 * Lists the actions a user can take on an incoming call, plus a no-action value, and exposes them
 * as a Kotlin EnumEntries list that is built once when the class loads.
 */
package jp.co.brimeren.call.entity;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum CallAction {
    /**
     * アクションがない
     */
    NONE,
    /**
     * 着信を受けたとき
     */
    INCOMING_CALL_ACCEPT,
    /**
     * 着信を拒否したとき
     */
    INCOMING_CALL_REJECT;

    private static final EnumEntries<CallAction> ENTRIES;

    static {
        CallAction[] constants = values();
        // The list is built from values() in the static initializer, so getEntries hands back the
        // same instance on every call.
        ENTRIES = EnumEntriesKt.enumEntries(constants);
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
