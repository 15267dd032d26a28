/*
 * Lists the two ways a code can be sent, SMS or CALL, and keeps one Kotlin entries list built from
 * values() when the class loads.
 */
package jp.co.brimeren.auth.entity;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

@Keep
public enum CodeSendType {
    SMS,
    CALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
