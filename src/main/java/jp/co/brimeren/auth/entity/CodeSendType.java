package jp.co.brimeren.auth.entity;

import kotlin.enums.EnumEntries;

import S3.b_2;

import androidx.annotation.Keep;

/**
 * Kept under its own name so shrinking does not rename SMS or CALL.
 */
@Keep
public enum CodeSendType {
    SMS,
    CALL;

    /**
     * Built once from values(), so entries are in declaration order: SMS, then CALL.
     */
    private static final EnumEntries $ENTRIES = b_2.z(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
